// Stand-in for the generated JAX-WS client of the wholesale API: response element of getCommitmentList.
package com.ralvetro.jaxwsclient.wholesaleapi;

/**
 * Wraps one GetCommitmentList result holding an OperationResultType and a
 * CommitmentCollectionType10, both null until set.
 */
public class GetCommitmentListResponse {
	private GetCommitmentList getCommitmentList;

	public GetCommitmentList getGetCommitmentList() {
		return getCommitmentList;
	}

	public void setGetCommitmentList(GetCommitmentList getCommitmentList) {
		this.getCommitmentList = getCommitmentList;
	}

	public static class GetCommitmentList {
		private OperationResultType operationResult;
		private CommitmentCollectionType10 commitmentCollection;

		public OperationResultType getOperationResult() {
			return operationResult;
		}

		public void setOperationResult(OperationResultType operationResult) {
			this.operationResult = operationResult;
		}

		public CommitmentCollectionType10 getCommitmentCollection() {
			return commitmentCollection;
		}

		public void setCommitmentCollection(CommitmentCollectionType10 commitmentCollection) {
			this.commitmentCollection = commitmentCollection;
		}
	}
}
