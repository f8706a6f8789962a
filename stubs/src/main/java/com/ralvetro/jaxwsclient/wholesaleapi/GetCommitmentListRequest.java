// Stand-in for the generated JAX-WS client of the wholesale API: request element of getCommitmentList.
package com.ralvetro.jaxwsclient.wholesaleapi;

public class GetCommitmentListRequest {
	private GetCommitmentList getCommitmentList;

	public GetCommitmentList getGetCommitmentList() {
		return getCommitmentList;
	}

	public void setGetCommitmentList(GetCommitmentList getCommitmentList) {
		this.getCommitmentList = getCommitmentList;
	}

	public static class GetCommitmentList {
		private HeaderType9 header;

		public HeaderType9 getHeader() {
			return header;
		}

		public void setHeader(HeaderType9 header) {
			this.header = header;
		}
	}
}
