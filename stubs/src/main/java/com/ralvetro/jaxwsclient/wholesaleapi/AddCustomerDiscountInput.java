// Stand-in for the generated JAX-WS client of the wholesale API: input message of addCustomerDiscount.
package com.ralvetro.jaxwsclient.wholesaleapi;

public class AddCustomerDiscountInput {
	private AddCustomerDiscountRequest addCustomerDiscountRequest;

	public AddCustomerDiscountRequest getAddCustomerDiscountRequest() {
		return addCustomerDiscountRequest;
	}

	public void setAddCustomerDiscountRequest(AddCustomerDiscountRequest addCustomerDiscountRequest) {
		this.addCustomerDiscountRequest = addCustomerDiscountRequest;
	}
}
