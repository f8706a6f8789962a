// Stand-in for the generated JAX-WS client of the wholesale API: output message of getCommitmentList.
package com.ralvetro.jaxwsclient.wholesaleapi;

public class GetCommitmentListOutput {
	private GetCommitmentListResponse getCommitmentListResponse;

	public GetCommitmentListResponse getGetCommitmentListResponse() {
		return getCommitmentListResponse;
	}

	public void setGetCommitmentListResponse(GetCommitmentListResponse getCommitmentListResponse) {
		this.getCommitmentListResponse = getCommitmentListResponse;
	}
}
