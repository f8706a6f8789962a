// Stand-in for the generated JAX-WS client of the wholesale API: output message of updateWholeSaleCustomerStatus.
package com.ralvetro.jaxwsclient.wholesaleapi;

public class UpdateWholeSaleCustomerStatusOutput {
	private UpdateWholeSaleCustomerStatusResponse updateWholeSaleCustomerStatusResponse;

	public UpdateWholeSaleCustomerStatusResponse getUpdateWholeSaleCustomerStatusResponse() {
		return updateWholeSaleCustomerStatusResponse;
	}

	public void setUpdateWholeSaleCustomerStatusResponse(UpdateWholeSaleCustomerStatusResponse updateWholeSaleCustomerStatusResponse) {
		this.updateWholeSaleCustomerStatusResponse = updateWholeSaleCustomerStatusResponse;
	}
}
