// Stand-in for the generated JAX-WS client of the wholesale API: response element of manageCustomerPackage.
package com.ralvetro.jaxwsclient.wholesaleapi;

public class ManageCustomerPackageResponse {
	private ManageCustomerPackage manageCustomerPackage;

	public ManageCustomerPackage getManageCustomerPackage() {
		return manageCustomerPackage;
	}

	public void setManageCustomerPackage(ManageCustomerPackage manageCustomerPackage) {
		this.manageCustomerPackage = manageCustomerPackage;
	}

	public static class ManageCustomerPackage {
		private OperationResultType operationResult;

		public OperationResultType getOperationResult() {
			return operationResult;
		}

		public void setOperationResult(OperationResultType operationResult) {
			this.operationResult = operationResult;
		}
	}
}
