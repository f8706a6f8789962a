// Stand-in for the generated JAX-WS client of the wholesale API: output message of updateCustomerDiscount.
package com.ralvetro.jaxwsclient.wholesaleapi;

public class UpdateCustomerDiscountOutput {
	private UpdateCustomerDiscountResponse updateCustomerDiscountResponse;

	public UpdateCustomerDiscountResponse getUpdateCustomerDiscountResponse() {
		return updateCustomerDiscountResponse;
	}

	public void setUpdateCustomerDiscountResponse(UpdateCustomerDiscountResponse updateCustomerDiscountResponse) {
		this.updateCustomerDiscountResponse = updateCustomerDiscountResponse;
	}
}
