// Stand-in for the generated JAX-WS client of the wholesale API: response element of addCustomerCommitment.
package com.ralvetro.jaxwsclient.wholesaleapi;

public class AddCustomerCommitmentResponse {
	private AddCustomerCommitment addCustomerCommitment;

	public AddCustomerCommitment getAddCustomerCommitment() {
		return addCustomerCommitment;
	}

	public void setAddCustomerCommitment(AddCustomerCommitment addCustomerCommitment) {
		this.addCustomerCommitment = addCustomerCommitment;
	}

	public static class AddCustomerCommitment {
		private OperationResultType operationResult;

		public OperationResultType getOperationResult() {
			return operationResult;
		}

		public void setOperationResult(OperationResultType operationResult) {
			this.operationResult = operationResult;
		}
	}
}
