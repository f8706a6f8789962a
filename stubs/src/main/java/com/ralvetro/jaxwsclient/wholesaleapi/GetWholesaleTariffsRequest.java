// Stand-in for the generated JAX-WS client of the wholesale API: request element of getWholesaleTariffs.
package com.ralvetro.jaxwsclient.wholesaleapi;

import java.math.BigInteger;

public class GetWholesaleTariffsRequest {
	private GetWholesaleTariffs getWholesaleTariffs;

	public GetWholesaleTariffs getGetWholesaleTariffs() {
		return getWholesaleTariffs;
	}

	public void setGetWholesaleTariffs(GetWholesaleTariffs getWholesaleTariffs) {
		this.getWholesaleTariffs = getWholesaleTariffs;
	}

	public static class GetWholesaleTariffs {
		private HeaderType13 header;
		private BigInteger paymentType;
		private BigInteger usageType;

		public HeaderType13 getHeader() {
			return header;
		}

		public void setHeader(HeaderType13 header) {
			this.header = header;
		}

		public BigInteger getPaymentType() {
			return paymentType;
		}

		public void setPaymentType(BigInteger paymentType) {
			this.paymentType = paymentType;
		}

		public BigInteger getUsageType() {
			return usageType;
		}

		public void setUsageType(BigInteger usageType) {
			this.usageType = usageType;
		}
	}
}
