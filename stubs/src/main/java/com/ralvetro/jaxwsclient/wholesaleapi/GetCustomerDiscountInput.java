// Stand-in for the generated JAX-WS client of the wholesale API: input message of getCustomerDiscount.
package com.ralvetro.jaxwsclient.wholesaleapi;

public class GetCustomerDiscountInput {
	private GetCustomerDiscountRequest getCustomerDiscountRequest;

	public GetCustomerDiscountRequest getGetCustomerDiscountRequest() {
		return getCustomerDiscountRequest;
	}

	public void setGetCustomerDiscountRequest(GetCustomerDiscountRequest getCustomerDiscountRequest) {
		this.getCustomerDiscountRequest = getCustomerDiscountRequest;
	}
}
