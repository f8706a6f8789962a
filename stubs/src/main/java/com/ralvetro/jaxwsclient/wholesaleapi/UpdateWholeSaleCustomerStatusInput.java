// Stand-in for the generated JAX-WS client of the wholesale API: input message of updateWholeSaleCustomerStatus.
package com.ralvetro.jaxwsclient.wholesaleapi;

public class UpdateWholeSaleCustomerStatusInput {
	private UpdateWholeSaleCustomerStatusRequest updateWholeSaleCustomerStatusRequest;

	public UpdateWholeSaleCustomerStatusRequest getUpdateWholeSaleCustomerStatusRequest() {
		return updateWholeSaleCustomerStatusRequest;
	}

	public void setUpdateWholeSaleCustomerStatusRequest(UpdateWholeSaleCustomerStatusRequest updateWholeSaleCustomerStatusRequest) {
		this.updateWholeSaleCustomerStatusRequest = updateWholeSaleCustomerStatusRequest;
	}
}
