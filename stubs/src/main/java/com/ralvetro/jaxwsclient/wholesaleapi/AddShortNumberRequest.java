// Stand-in for the generated JAX-WS client of the wholesale API: request element of addShortNumber.
package com.ralvetro.jaxwsclient.wholesaleapi;

import java.math.BigInteger;

public class AddShortNumberRequest {
	private AddShortNumber addShortNumber;

	public AddShortNumber getAddShortNumber() {
		return addShortNumber;
	}

	public void setAddShortNumber(AddShortNumber addShortNumber) {
		this.addShortNumber = addShortNumber;
	}

	public static class AddShortNumber {
		private HeaderType4 header;
		private String virtualMsisdn;
		private String shortNumber;
		private BigInteger alphanumericType;

		public HeaderType4 getHeader() {
			return header;
		}

		public void setHeader(HeaderType4 header) {
			this.header = header;
		}

		public String getVirtualMsisdn() {
			return virtualMsisdn;
		}

		public void setVirtualMsisdn(String virtualMsisdn) {
			this.virtualMsisdn = virtualMsisdn;
		}

		public String getShortNumber() {
			return shortNumber;
		}

		public void setShortNumber(String shortNumber) {
			this.shortNumber = shortNumber;
		}

		public BigInteger getAlphanumericType() {
			return alphanumericType;
		}

		public void setAlphanumericType(BigInteger alphanumericType) {
			this.alphanumericType = alphanumericType;
		}
	}
}
