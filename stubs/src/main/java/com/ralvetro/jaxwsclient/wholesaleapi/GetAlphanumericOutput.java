// Stand-in for the generated JAX-WS client of the wholesale API: output message of getAlphanumeric.
package com.ralvetro.jaxwsclient.wholesaleapi;

public class GetAlphanumericOutput {
	private GetAlphanumericResponse getAlphanumericResponse;

	public GetAlphanumericResponse getGetAlphanumericResponse() {
		return getAlphanumericResponse;
	}

	public void setGetAlphanumericResponse(GetAlphanumericResponse getAlphanumericResponse) {
		this.getAlphanumericResponse = getAlphanumericResponse;
	}
}
