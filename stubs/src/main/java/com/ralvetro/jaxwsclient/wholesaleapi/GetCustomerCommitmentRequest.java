// Stand-in for the generated JAX-WS client of the wholesale API: request element of getCustomerCommitment.
package com.ralvetro.jaxwsclient.wholesaleapi;

/**
 * Wraps one GetCustomerCommitment holding a HeaderType10 and virtualMsisdn, both null until set.
 */
public class GetCustomerCommitmentRequest {
	private GetCustomerCommitment getCustomerCommitment;

	public GetCustomerCommitment getGetCustomerCommitment() {
		return getCustomerCommitment;
	}

	public void setGetCustomerCommitment(GetCustomerCommitment getCustomerCommitment) {
		this.getCustomerCommitment = getCustomerCommitment;
	}

	public static class GetCustomerCommitment {
		private HeaderType10 header;
		private String virtualMsisdn;

		public HeaderType10 getHeader() {
			return header;
		}

		public void setHeader(HeaderType10 header) {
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
