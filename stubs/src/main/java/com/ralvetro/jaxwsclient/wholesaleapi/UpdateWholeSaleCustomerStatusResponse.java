// Stand-in for the generated JAX-WS client of the wholesale API: response element of updateWholeSaleCustomerStatus.
package com.ralvetro.jaxwsclient.wholesaleapi;

public class UpdateWholeSaleCustomerStatusResponse {
	private UpdateWholeSaleCustomerStatus updateWholeSaleCustomerStatus;

	public UpdateWholeSaleCustomerStatus getUpdateWholeSaleCustomerStatus() {
		return updateWholeSaleCustomerStatus;
	}

	public void setUpdateWholeSaleCustomerStatus(UpdateWholeSaleCustomerStatus updateWholeSaleCustomerStatus) {
		this.updateWholeSaleCustomerStatus = updateWholeSaleCustomerStatus;
	}

	public static class UpdateWholeSaleCustomerStatus {
		private OperationResultType operationResult;

		public OperationResultType getOperationResult() {
			return operationResult;
		}

		public void setOperationResult(OperationResultType operationResult) {
			this.operationResult = operationResult;
		}
	}
}
