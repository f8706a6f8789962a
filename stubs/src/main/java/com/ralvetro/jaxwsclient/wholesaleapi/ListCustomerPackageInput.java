// Stand-in for the generated JAX-WS client of the wholesale API: input message of listCustomerPackage.
package com.ralvetro.jaxwsclient.wholesaleapi;

public class ListCustomerPackageInput {
	private ListCustomerPackageRequest listCustomerPackageRequest;

	public ListCustomerPackageRequest getListCustomerPackageRequest() {
		return listCustomerPackageRequest;
	}

	public void setListCustomerPackageRequest(ListCustomerPackageRequest listCustomerPackageRequest) {
		this.listCustomerPackageRequest = listCustomerPackageRequest;
	}
}
