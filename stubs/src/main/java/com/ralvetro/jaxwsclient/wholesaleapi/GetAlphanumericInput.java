// Stand-in for the generated JAX-WS client of the wholesale API: input message of getAlphanumeric.
package com.ralvetro.jaxwsclient.wholesaleapi;

public class GetAlphanumericInput {
	private GetAlphanumericRequest getAlphanumericRequest;

	public GetAlphanumericRequest getGetAlphanumericRequest() {
		return getAlphanumericRequest;
	}

	public void setGetAlphanumericRequest(GetAlphanumericRequest getAlphanumericRequest) {
		this.getAlphanumericRequest = getAlphanumericRequest;
	}
}
