// Stand-in for the generated JAX-WS client of the wholesale API: output message of addCustomerCommitment.
package com.ralvetro.jaxwsclient.wholesaleapi;

public class AddCustomerCommitmentOutput {
	private AddCustomerCommitmentResponse addCustomerCommitmentResponse;

	public AddCustomerCommitmentResponse getAddCustomerCommitmentResponse() {
		return addCustomerCommitmentResponse;
	}

	public void setAddCustomerCommitmentResponse(AddCustomerCommitmentResponse addCustomerCommitmentResponse) {
		this.addCustomerCommitmentResponse = addCustomerCommitmentResponse;
	}
}
