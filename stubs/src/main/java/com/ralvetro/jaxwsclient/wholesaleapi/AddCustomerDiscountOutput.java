// Stand-in for the generated JAX-WS client of the wholesale API: output message of addCustomerDiscount.
package com.ralvetro.jaxwsclient.wholesaleapi;

public class AddCustomerDiscountOutput {
	private AddCustomerDiscountResponse addCustomerDiscountResponse;

	public AddCustomerDiscountResponse getAddCustomerDiscountResponse() {
		return addCustomerDiscountResponse;
	}

	public void setAddCustomerDiscountResponse(AddCustomerDiscountResponse addCustomerDiscountResponse) {
		this.addCustomerDiscountResponse = addCustomerDiscountResponse;
	}
}
