// Stand-in for the generated JAX-WS client of the wholesale API: response element of getShortNumberList.
package com.ralvetro.jaxwsclient.wholesaleapi;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

public class GetShortNumberListResponse {
	private GetShortNumberList getShortNumberList;

	public GetShortNumberList getGetShortNumberList() {
		return getShortNumberList;
	}

	public void setGetShortNumberList(GetShortNumberList getShortNumberList) {
		this.getShortNumberList = getShortNumberList;
	}

	public static class GetShortNumberList {
		private OperationResultType operationResult;
		private List<ShortNumberDetails> shortNumberDetails;

		public OperationResultType getOperationResult() {
			return operationResult;
		}

		public void setOperationResult(OperationResultType operationResult) {
			this.operationResult = operationResult;
		}

		public List<ShortNumberDetails> getShortNumberDetails() {
			if (shortNumberDetails == null) {
				shortNumberDetails = new ArrayList<ShortNumberDetails>();
			}
			return shortNumberDetails;
		}

		public static class ShortNumberDetails {
			private String shortNumber;
			private BigInteger alphanumericType;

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
}
