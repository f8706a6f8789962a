// Stand-in for the generated JAX-WS client of the wholesale API: response element of updateCustomerDiscount.
package com.ralvetro.jaxwsclient.wholesaleapi;

public class UpdateCustomerDiscountResponse {
	private UpdateCustomerDiscount updateCustomerDiscount;

	public UpdateCustomerDiscount getUpdateCustomerDiscount() {
		return updateCustomerDiscount;
	}

	public void setUpdateCustomerDiscount(UpdateCustomerDiscount updateCustomerDiscount) {
		this.updateCustomerDiscount = updateCustomerDiscount;
	}

	public static class UpdateCustomerDiscount {
		private OperationResultType operationResult;

		public OperationResultType getOperationResult() {
			return operationResult;
		}

		public void setOperationResult(OperationResultType operationResult) {
			this.operationResult = operationResult;
		}
	}
}
