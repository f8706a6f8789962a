// Stand-in for the generated JAX-WS client of the wholesale API: output message of manageCustomerPackage.
package com.ralvetro.jaxwsclient.wholesaleapi;

public class ManageCustomerPackageOutput {
	private ManageCustomerPackageResponse manageCustomerPackageResponse;

	public ManageCustomerPackageResponse getManageCustomerPackageResponse() {
		return manageCustomerPackageResponse;
	}

	public void setManageCustomerPackageResponse(ManageCustomerPackageResponse manageCustomerPackageResponse) {
		this.manageCustomerPackageResponse = manageCustomerPackageResponse;
	}
}
