// Stand-in for the generated JAX-WS client of the wholesale API: input message of addShortNumber.
package com.ralvetro.jaxwsclient.wholesaleapi;

public class AddShortNumberInput {
	private AddShortNumberRequest addShortNumberRequest;

	public AddShortNumberRequest getAddShortNumberRequest() {
		return addShortNumberRequest;
	}

	public void setAddShortNumberRequest(AddShortNumberRequest addShortNumberRequest) {
		this.addShortNumberRequest = addShortNumberRequest;
	}
}
