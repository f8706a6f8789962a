// Stand-in for the generated JAX-WS client of the wholesale API: input message of updateCustomerDiscount.
package com.ralvetro.jaxwsclient.wholesaleapi;

public class UpdateCustomerDiscountInput {
	private UpdateCustomerDiscountRequest updateCustomerDiscountRequest;

	public UpdateCustomerDiscountRequest getUpdateCustomerDiscountRequest() {
		return updateCustomerDiscountRequest;
	}

	public void setUpdateCustomerDiscountRequest(UpdateCustomerDiscountRequest updateCustomerDiscountRequest) {
		this.updateCustomerDiscountRequest = updateCustomerDiscountRequest;
	}
}
