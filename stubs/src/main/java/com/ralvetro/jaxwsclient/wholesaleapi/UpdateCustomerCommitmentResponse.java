// Stand-in for the generated JAX-WS client of the wholesale API: response element of updateCustomerCommitment.
package com.ralvetro.jaxwsclient.wholesaleapi;

public class UpdateCustomerCommitmentResponse {
	private UpdateCustomerCommitment updateCustomerCommitment;

	public UpdateCustomerCommitment getUpdateCustomerCommitment() {
		return updateCustomerCommitment;
	}

	public void setUpdateCustomerCommitment(UpdateCustomerCommitment updateCustomerCommitment) {
		this.updateCustomerCommitment = updateCustomerCommitment;
	}

	public static class UpdateCustomerCommitment {
		private OperationResultType operationResult;

		public OperationResultType getOperationResult() {
			return operationResult;
		}

		public void setOperationResult(OperationResultType operationResult) {
			this.operationResult = operationResult;
		}
	}
}
