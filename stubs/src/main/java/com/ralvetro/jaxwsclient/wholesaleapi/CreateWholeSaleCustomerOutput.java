// Stand-in for the generated JAX-WS client of the wholesale API: output message of createWholeSaleCustomer.
package com.ralvetro.jaxwsclient.wholesaleapi;

public class CreateWholeSaleCustomerOutput {
	private CreateWholeSaleCustomerResponse createWholeSaleCustomerResponse;

	public CreateWholeSaleCustomerResponse getCreateWholeSaleCustomerResponse() {
		return createWholeSaleCustomerResponse;
	}

	public void setCreateWholeSaleCustomerResponse(CreateWholeSaleCustomerResponse createWholeSaleCustomerResponse) {
		this.createWholeSaleCustomerResponse = createWholeSaleCustomerResponse;
	}
}
