// Stand-in for the generated JAX-WS client of the wholesale API: response element of listCustomerPackage.
package com.ralvetro.jaxwsclient.wholesaleapi;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

public class ListCustomerPackageResponse {
	private ListCustomerPackage listCustomerPackage;

	public ListCustomerPackage getListCustomerPackage() {
		return listCustomerPackage;
	}

	public void setListCustomerPackage(ListCustomerPackage listCustomerPackage) {
		this.listCustomerPackage = listCustomerPackage;
	}

	public static class ListCustomerPackage {
		private OperationResultType operationResult;
		private List<PackageDetails> packageDetails;

		public OperationResultType getOperationResult() {
			return operationResult;
		}

		public void setOperationResult(OperationResultType operationResult) {
			this.operationResult = operationResult;
		}

		public List<PackageDetails> getPackageDetails() {
			if (packageDetails == null) {
				packageDetails = new ArrayList<PackageDetails>();
			}
			return packageDetails;
		}

		public static class PackageDetails {
			private BigInteger packageId;
			private String packageDes;
			private BigInteger usageType;
			private BigInteger quantity;

			public BigInteger getPackageId() {
				return packageId;
			}

			public void setPackageId(BigInteger packageId) {
				this.packageId = packageId;
			}

			public String getPackageDes() {
				return packageDes;
			}

			public void setPackageDes(String packageDes) {
				this.packageDes = packageDes;
			}

			public BigInteger getUsageType() {
				return usageType;
			}

			public void setUsageType(BigInteger usageType) {
				this.usageType = usageType;
			}

			public BigInteger getQuantity() {
				return quantity;
			}

			public void setQuantity(BigInteger quantity) {
				this.quantity = quantity;
			}
		}
	}
}
