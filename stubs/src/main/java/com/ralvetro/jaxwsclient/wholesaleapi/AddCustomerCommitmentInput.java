// Stand-in for the generated JAX-WS client of the wholesale API: input message of addCustomerCommitment.
package com.ralvetro.jaxwsclient.wholesaleapi;

public class AddCustomerCommitmentInput {
	private AddCustomerCommitmentRequest addCustomerCommitmentRequest;

	public AddCustomerCommitmentRequest getAddCustomerCommitmentRequest() {
		return addCustomerCommitmentRequest;
	}

	public void setAddCustomerCommitmentRequest(AddCustomerCommitmentRequest addCustomerCommitmentRequest) {
		this.addCustomerCommitmentRequest = addCustomerCommitmentRequest;
	}
}
