// Stand-in for the generated JAX-WS client of the wholesale API: request element of deleteAlphanumeric.
package com.ralvetro.jaxwsclient.wholesaleapi;

import java.math.BigInteger;

/**
 * Wraps one DeleteAlphanumeric holding a HeaderType7, virtualMsisdn, alphanumericSenderId and
 * alphanumericType, all null until set.
 */
public class DeleteAlphanumericRequest {
	private DeleteAlphanumeric deleteAlphanumeric;

	public DeleteAlphanumeric getDeleteAlphanumeric() {
		return deleteAlphanumeric;
	}

	public void setDeleteAlphanumeric(DeleteAlphanumeric deleteAlphanumeric) {
		this.deleteAlphanumeric = deleteAlphanumeric;
	}

	public static class DeleteAlphanumeric {
		private HeaderType7 header;
		private String virtualMsisdn;
		private String alphanumericSenderId;
		private BigInteger alphanumericType;

		public HeaderType7 getHeader() {
			return header;
		}

		public void setHeader(HeaderType7 header) {
			this.header = header;
		}

		public String getVirtualMsisdn() {
			return virtualMsisdn;
		}

		public void setVirtualMsisdn(String virtualMsisdn) {
			this.virtualMsisdn = virtualMsisdn;
		}

		public String getAlphanumericSenderId() {
			return alphanumericSenderId;
		}

		public void setAlphanumericSenderId(String alphanumericSenderId) {
			this.alphanumericSenderId = alphanumericSenderId;
		}

		public BigInteger getAlphanumericType() {
			return alphanumericType;
		}

		public void setAlphanumericType(BigInteger alphanumericType) {
			this.alphanumericType = alphanumericType;
		}
	}
}
