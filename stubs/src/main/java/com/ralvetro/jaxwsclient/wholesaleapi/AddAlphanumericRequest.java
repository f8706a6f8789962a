// Stand-in for the generated JAX-WS client of the wholesale API: request element of addAlphanumeric.
package com.ralvetro.jaxwsclient.wholesaleapi;

import java.math.BigInteger;

public class AddAlphanumericRequest {
	private AddAlphanumeric addAlphanumeric;

	public AddAlphanumeric getAddAlphanumeric() {
		return addAlphanumeric;
	}

	public void setAddAlphanumeric(AddAlphanumeric addAlphanumeric) {
		this.addAlphanumeric = addAlphanumeric;
	}

	public static class AddAlphanumeric {
		private HeaderType1 header;
		private String virtualMsisdn;
		private String alphanumericSenderId;
		private BigInteger alphanumericType;
		private String shortNumber;
		private String cspsServiceId;
		private String productId;
		private String thirdpartyContractorCode;
		private BigInteger sncode;

		public HeaderType1 getHeader() {
			return header;
		}

		public void setHeader(HeaderType1 header) {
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

		public String getShortNumber() {
			return shortNumber;
		}

		public void setShortNumber(String shortNumber) {
			this.shortNumber = shortNumber;
		}

		public String getCspsServiceId() {
			return cspsServiceId;
		}

		public void setCspsServiceId(String cspsServiceId) {
			this.cspsServiceId = cspsServiceId;
		}

		public String getProductId() {
			return productId;
		}

		public void setProductId(String productId) {
			this.productId = productId;
		}

		public String getThirdpartyContractorCode() {
			return thirdpartyContractorCode;
		}

		public void setThirdpartyContractorCode(String thirdpartyContractorCode) {
			this.thirdpartyContractorCode = thirdpartyContractorCode;
		}

		public BigInteger getSncode() {
			return sncode;
		}

		public void setSncode(BigInteger sncode) {
			this.sncode = sncode;
		}
	}
}
