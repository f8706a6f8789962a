// Stand-in for the generated JAX-WS client of the wholesale API: output message of updateCustomerCommitment.
package com.ralvetro.jaxwsclient.wholesaleapi;

public class UpdateCustomerCommitmentOutput {
	private UpdateCustomerCommitmentResponse updateCustomerCommitmentResponse;

	public UpdateCustomerCommitmentResponse getUpdateCustomerCommitmentResponse() {
		return updateCustomerCommitmentResponse;
	}

	public void setUpdateCustomerCommitmentResponse(UpdateCustomerCommitmentResponse updateCustomerCommitmentResponse) {
		this.updateCustomerCommitmentResponse = updateCustomerCommitmentResponse;
	}
}
