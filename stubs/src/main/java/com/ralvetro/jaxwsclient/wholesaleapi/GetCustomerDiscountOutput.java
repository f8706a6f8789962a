// Stand-in for the generated JAX-WS client of the wholesale API: output message of getCustomerDiscount.
package com.ralvetro.jaxwsclient.wholesaleapi;

public class GetCustomerDiscountOutput {
	private GetCustomerDiscountResponse getCustomerDiscountResponse;

	public GetCustomerDiscountResponse getGetCustomerDiscountResponse() {
		return getCustomerDiscountResponse;
	}

	public void setGetCustomerDiscountResponse(GetCustomerDiscountResponse getCustomerDiscountResponse) {
		this.getCustomerDiscountResponse = getCustomerDiscountResponse;
	}
}
