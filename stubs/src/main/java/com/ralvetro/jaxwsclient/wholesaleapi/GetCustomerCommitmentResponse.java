// Stand-in for the generated JAX-WS client of the wholesale API: response element of getCustomerCommitment.
package com.ralvetro.jaxwsclient.wholesaleapi;

/**
 * Wraps one GetCustomerCommitment result holding an OperationResultType and a
 * CommitmentCollectionType10, both null until set.
 */
public class GetCustomerCommitmentResponse {
	private GetCustomerCommitment getCustomerCommitment;

	public GetCustomerCommitment getGetCustomerCommitment() {
		return getCustomerCommitment;
	}

	public void setGetCustomerCommitment(GetCustomerCommitment getCustomerCommitment) {
		this.getCustomerCommitment = getCustomerCommitment;
	}

	public static class GetCustomerCommitment {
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
