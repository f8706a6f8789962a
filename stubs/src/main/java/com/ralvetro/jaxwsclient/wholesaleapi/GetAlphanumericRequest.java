// Stand-in for the generated JAX-WS client of the wholesale API: request element of getAlphanumeric.
package com.ralvetro.jaxwsclient.wholesaleapi;

/**
 * Wraps one GetAlphanumeric holding a HeaderType8, corporateId and virtualMsisdn, each null until
 * set.
 */
public class GetAlphanumericRequest {
	private GetAlphanumeric getAlphanumeric;

	public GetAlphanumeric getGetAlphanumeric() {
		return getAlphanumeric;
	}

	public void setGetAlphanumeric(GetAlphanumeric getAlphanumeric) {
		this.getAlphanumeric = getAlphanumeric;
	}

	public static class GetAlphanumeric {
		private HeaderType8 header;
		private String corporateId;
		private String virtualMsisdn;

		public HeaderType8 getHeader() {
			return header;
		}

		public void setHeader(HeaderType8 header) {
			this.header = header;
		}

		public String getCorporateId() {
			return corporateId;
		}

		public void setCorporateId(String corporateId) {
			this.corporateId = corporateId;
		}

		public String getVirtualMsisdn() {
			return virtualMsisdn;
		}

		public void setVirtualMsisdn(String virtualMsisdn) {
			this.virtualMsisdn = virtualMsisdn;
		}
	}
}
