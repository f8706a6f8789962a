// Stand-in for the generated JAX-WS client of the wholesale API: response element of getAlphanumeric.
package com.ralvetro.jaxwsclient.wholesaleapi;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

/**
 * Wraps one GetAlphanumeric result, an OperationResultType plus a list of eight-field
 * AlphanumericDetails records. The list has no setter: its getter creates an empty ArrayList on
 * the first call and returns that same live list, so entries are added through it.
 */
public class GetAlphanumericResponse {
	private GetAlphanumeric getAlphanumeric;

	public GetAlphanumeric getGetAlphanumeric() {
		return getAlphanumeric;
	}

	public void setGetAlphanumeric(GetAlphanumeric getAlphanumeric) {
		this.getAlphanumeric = getAlphanumeric;
	}

	public static class GetAlphanumeric {
		private OperationResultType operationResult;
		private List<AlphanumericDetails> alphanumericDetails;

		public OperationResultType getOperationResult() {
			return operationResult;
		}

		public void setOperationResult(OperationResultType operationResult) {
			this.operationResult = operationResult;
		}

		public List<AlphanumericDetails> getAlphanumericDetails() {
			if (alphanumericDetails == null) {
				alphanumericDetails = new ArrayList<AlphanumericDetails>();
			}
			return alphanumericDetails;
		}

		public static class AlphanumericDetails {
			private String virtualMsisdn;
			private String alphanumericSenderId;
			private BigInteger alphanumericType;
			private String shortNumber;
			private String cspsServiceId;
			private String productId;
			private String thirdpartyContractorCode;
			private BigInteger sncode;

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
}
