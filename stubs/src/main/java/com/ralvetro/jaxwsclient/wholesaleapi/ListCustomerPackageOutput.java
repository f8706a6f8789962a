// Stand-in for the generated JAX-WS client of the wholesale API: output message of listCustomerPackage.
package com.ralvetro.jaxwsclient.wholesaleapi;

public class ListCustomerPackageOutput {
	private ListCustomerPackageResponse listCustomerPackageResponse;

	public ListCustomerPackageResponse getListCustomerPackageResponse() {
		return listCustomerPackageResponse;
	}

	public void setListCustomerPackageResponse(ListCustomerPackageResponse listCustomerPackageResponse) {
		this.listCustomerPackageResponse = listCustomerPackageResponse;
	}
}
