// Stand-in for the generated JAX-WS client of the wholesale API: request element of getCustomerDiscount.
package com.ralvetro.jaxwsclient.wholesaleapi;

/**
 * Wraps one GetCustomerDiscount holding a HeaderType11 and virtualMsisdn, both null until set.
 */
public class GetCustomerDiscountRequest {
	private GetCustomerDiscount getCustomerDiscount;

	public GetCustomerDiscount getGetCustomerDiscount() {
		return getCustomerDiscount;
	}

	public void setGetCustomerDiscount(GetCustomerDiscount getCustomerDiscount) {
		this.getCustomerDiscount = getCustomerDiscount;
	}

	public static class GetCustomerDiscount {
		private HeaderType11 header;
		private String virtualMsisdn;

		public HeaderType11 getHeader() {
			return header;
		}

		public void setHeader(HeaderType11 header) {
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
