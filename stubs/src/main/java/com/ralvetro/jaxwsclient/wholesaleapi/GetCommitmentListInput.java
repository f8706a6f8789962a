// Stand-in for the generated JAX-WS client of the wholesale API: input message of getCommitmentList.
package com.ralvetro.jaxwsclient.wholesaleapi;

public class GetCommitmentListInput {
	private GetCommitmentListRequest getCommitmentListRequest;

	public GetCommitmentListRequest getGetCommitmentListRequest() {
		return getCommitmentListRequest;
	}

	public void setGetCommitmentListRequest(GetCommitmentListRequest getCommitmentListRequest) {
		this.getCommitmentListRequest = getCommitmentListRequest;
	}
}
