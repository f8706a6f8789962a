// Stand-in for the generated JAX-WS client of the wholesale API: input message of manageCustomerPackage.
package com.ralvetro.jaxwsclient.wholesaleapi;

public class ManageCustomerPackageInput {
	private ManageCustomerPackageRequest manageCustomerPackageRequest;

	public ManageCustomerPackageRequest getManageCustomerPackageRequest() {
		return manageCustomerPackageRequest;
	}

	public void setManageCustomerPackageRequest(ManageCustomerPackageRequest manageCustomerPackageRequest) {
		this.manageCustomerPackageRequest = manageCustomerPackageRequest;
	}
}
