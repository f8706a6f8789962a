// Stand-in for the generated JAX-WS client of the wholesale API: request element of listCustomerPackage.
package com.ralvetro.jaxwsclient.wholesaleapi;

public class ListCustomerPackageRequest {
	private ListCustomerPackage listCustomerPackage;

	public ListCustomerPackage getListCustomerPackage() {
		return listCustomerPackage;
	}

	public void setListCustomerPackage(ListCustomerPackage listCustomerPackage) {
		this.listCustomerPackage = listCustomerPackage;
	}

	public static class ListCustomerPackage {
		private HeaderType55 header;
		private String virtualMsisdn;

		public HeaderType55 getHeader() {
			return header;
		}

		public void setHeader(HeaderType55 header) {
			this.header = header;
		}

		public String getVirtualMsisdn() {
			return virtualMsisdn;
		}

		public void setVirtualMsisdn(String virtualMsisdn) {
			this.virtualMsisdn = virtualMsisdn;
		}
	}
}
