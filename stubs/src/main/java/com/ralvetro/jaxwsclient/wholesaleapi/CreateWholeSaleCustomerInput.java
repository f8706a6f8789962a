// Stand-in for the generated JAX-WS client of the wholesale API: input message of createWholeSaleCustomer.
package com.ralvetro.jaxwsclient.wholesaleapi;

public class CreateWholeSaleCustomerInput {
	private CreateWholeSaleCustomerRequest createWholeSaleCustomerRequest;

	public CreateWholeSaleCustomerRequest getCreateWholeSaleCustomerRequest() {
		return createWholeSaleCustomerRequest;
	}

	public void setCreateWholeSaleCustomerRequest(CreateWholeSaleCustomerRequest createWholeSaleCustomerRequest) {
		this.createWholeSaleCustomerRequest = createWholeSaleCustomerRequest;
	}
}
