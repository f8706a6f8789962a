// Stand-in for the generated JAX-WS client of the wholesale API: output message of addAlphanumeric.
package com.ralvetro.jaxwsclient.wholesaleapi;

public class AddAlphanumericOutput {
	private AddAlphanumericResponse addAlphanumericResponse;

	public AddAlphanumericResponse getAddAlphanumericResponse() {
		return addAlphanumericResponse;
	}

	public void setAddAlphanumericResponse(AddAlphanumericResponse addAlphanumericResponse) {
		this.addAlphanumericResponse = addAlphanumericResponse;
	}
}
