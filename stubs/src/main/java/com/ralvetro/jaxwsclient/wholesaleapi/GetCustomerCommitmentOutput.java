// Stand-in for the generated JAX-WS client of the wholesale API: output message of getCustomerCommitment.
package com.ralvetro.jaxwsclient.wholesaleapi;

public class GetCustomerCommitmentOutput {
	private GetCustomerCommitmentResponse getCustomerCommitmentResponse;

	public GetCustomerCommitmentResponse getGetCustomerCommitmentResponse() {
		return getCustomerCommitmentResponse;
	}

	public void setGetCustomerCommitmentResponse(GetCustomerCommitmentResponse getCustomerCommitmentResponse) {
		this.getCustomerCommitmentResponse = getCustomerCommitmentResponse;
	}
}
