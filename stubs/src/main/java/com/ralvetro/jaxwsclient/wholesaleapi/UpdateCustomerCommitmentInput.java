// Stand-in for the generated JAX-WS client of the wholesale API: input message of updateCustomerCommitment.
package com.ralvetro.jaxwsclient.wholesaleapi;

public class UpdateCustomerCommitmentInput {
	private UpdateCustomerCommitmentRequest updateCustomerCommitmentRequest;

	public UpdateCustomerCommitmentRequest getUpdateCustomerCommitmentRequest() {
		return updateCustomerCommitmentRequest;
	}

	public void setUpdateCustomerCommitmentRequest(UpdateCustomerCommitmentRequest updateCustomerCommitmentRequest) {
		this.updateCustomerCommitmentRequest = updateCustomerCommitmentRequest;
	}
}
