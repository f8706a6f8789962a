// Stand-in for the generated JAX-WS client of the wholesale API: input message of addAlphanumeric.
package com.ralvetro.jaxwsclient.wholesaleapi;

public class AddAlphanumericInput {
	private AddAlphanumericRequest addAlphanumericRequest;

	public AddAlphanumericRequest getAddAlphanumericRequest() {
		return addAlphanumericRequest;
	}

	public void setAddAlphanumericRequest(AddAlphanumericRequest addAlphanumericRequest) {
		this.addAlphanumericRequest = addAlphanumericRequest;
	}
}
