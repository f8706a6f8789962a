// Stand-in for the generated JAX-WS client of the wholesale API: request element of getKTFStatus.
package com.ralvetro.jaxwsclient.wholesaleapi;

/**
 * Wraps one GetKTFStatus holding a HeaderType25 and virtualMsisdn, both null until set.
 */
public class GetKTFStatusRequest {
	private GetKTFStatus getKTFStatus;

	public GetKTFStatus getGetKTFStatus() {
		return getKTFStatus;
	}

	public void setGetKTFStatus(GetKTFStatus getKTFStatus) {
		this.getKTFStatus = getKTFStatus;
	}

	public static class GetKTFStatus {
		private HeaderType25 header;
		private String virtualMsisdn;

		public HeaderType25 getHeader() {
			return header;
		}

		public void setHeader(HeaderType25 header) {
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
