// Stand-in for the generated JAX-WS client of the wholesale API: request element of manageCustomerPackage.
package com.ralvetro.jaxwsclient.wholesaleapi;

import java.math.BigInteger;

public class ManageCustomerPackageRequest {
	private ManageCustomerPackage manageCustomerPackage;

	public ManageCustomerPackage getManageCustomerPackage() {
		return manageCustomerPackage;
	}

	public void setManageCustomerPackage(ManageCustomerPackage manageCustomerPackage) {
		this.manageCustomerPackage = manageCustomerPackage;
	}

	public static class ManageCustomerPackage {
		private HeaderType311 header;
		private String virtualMsisdn;
		private BigInteger packageId;
		private String action;
		private BigInteger quantity;

		public HeaderType311 getHeader() {
			return header;
		}

		public void setHeader(HeaderType311 header) {
			this.header = header;
		}

		public String getVirtualMsisdn() {
			return virtualMsisdn;
		}

		public void setVirtualMsisdn(String virtualMsisdn) {
			this.virtualMsisdn = virtualMsisdn;
		}

		public BigInteger getPackageId() {
			return packageId;
		}

		public void setPackageId(BigInteger packageId) {
			this.packageId = packageId;
		}

		public String getAction() {
			return action;
		}

		public void setAction(String action) {
			this.action = action;
		}

		public BigInteger getQuantity() {
			return quantity;
		}

		public void setQuantity(BigInteger quantity) {
			this.quantity = quantity;
		}
	}
}
