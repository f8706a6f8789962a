// Stand-in for the generated JAX-WS client of the wholesale API: input message of getCustomerCommitment.
package com.ralvetro.jaxwsclient.wholesaleapi;

public class GetCustomerCommitmentInput {
	private GetCustomerCommitmentRequest getCustomerCommitmentRequest;

	public GetCustomerCommitmentRequest getGetCustomerCommitmentRequest() {
		return getCustomerCommitmentRequest;
	}

	public void setGetCustomerCommitmentRequest(GetCustomerCommitmentRequest getCustomerCommitmentRequest) {
		this.getCustomerCommitmentRequest = getCustomerCommitmentRequest;
	}
}
