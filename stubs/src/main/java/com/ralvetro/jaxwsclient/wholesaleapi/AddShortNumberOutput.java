// Stand-in for the generated JAX-WS client of the wholesale API: output message of addShortNumber.
package com.ralvetro.jaxwsclient.wholesaleapi;

public class AddShortNumberOutput {
	private AddShortNumberResponse addShortNumberResponse;

	public AddShortNumberResponse getAddShortNumberResponse() {
		return addShortNumberResponse;
	}

	public void setAddShortNumberResponse(AddShortNumberResponse addShortNumberResponse) {
		this.addShortNumberResponse = addShortNumberResponse;
	}
}
