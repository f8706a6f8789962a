// Stand-in for the generated JAX-WS client of the wholesale API: response element of addCustomerDiscount.
package com.ralvetro.jaxwsclient.wholesaleapi;

public class AddCustomerDiscountResponse {
	private AddCustomerDiscount addCustomerDiscount;

	public AddCustomerDiscount getAddCustomerDiscount() {
		return addCustomerDiscount;
	}

	public void setAddCustomerDiscount(AddCustomerDiscount addCustomerDiscount) {
		this.addCustomerDiscount = addCustomerDiscount;
	}

	public static class AddCustomerDiscount {
		private OperationResultType operationResult;

		public OperationResultType getOperationResult() {
			return operationResult;
		}

		public void setOperationResult(OperationResultType operationResult) {
			this.operationResult = operationResult;
		}
	}
}
