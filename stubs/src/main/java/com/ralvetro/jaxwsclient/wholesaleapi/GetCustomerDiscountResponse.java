// Stand-in for the generated JAX-WS client of the wholesale API: response element of getCustomerDiscount.
package com.ralvetro.jaxwsclient.wholesaleapi;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * Wraps one GetCustomerDiscount result: an OperationResultType and a DiscountDetails list with no
 * setter, created empty on the first get and returned live; each detail holds two BigInteger
 * fields and two XMLGregorianCalendar bounds.
 */
public class GetCustomerDiscountResponse {
	private GetCustomerDiscount getCustomerDiscount;

	public GetCustomerDiscount getGetCustomerDiscount() {
		return getCustomerDiscount;
	}

	public void setGetCustomerDiscount(GetCustomerDiscount getCustomerDiscount) {
		this.getCustomerDiscount = getCustomerDiscount;
	}

	public static class GetCustomerDiscount {
		private OperationResultType operationResult;
		private List<DiscountDetails> discountDetails;

		public OperationResultType getOperationResult() {
			return operationResult;
		}

		public void setOperationResult(OperationResultType operationResult) {
			this.operationResult = operationResult;
		}

		public List<DiscountDetails> getDiscountDetails() {
			if (discountDetails == null) {
				discountDetails = new ArrayList<DiscountDetails>();
			}
			return discountDetails;
		}

		public static class DiscountDetails {
			private BigInteger discountId;
			private BigInteger discountRate;
			private XMLGregorianCalendar validFrom;
			private XMLGregorianCalendar validTo;

			public BigInteger getDiscountId() {
				return discountId;
			}

			public void setDiscountId(BigInteger discountId) {
				this.discountId = discountId;
			}

			public BigInteger getDiscountRate() {
				return discountRate;
			}

			public void setDiscountRate(BigInteger discountRate) {
				this.discountRate = discountRate;
			}

			public XMLGregorianCalendar getValidFrom() {
				return validFrom;
			}

			public void setValidFrom(XMLGregorianCalendar validFrom) {
				this.validFrom = validFrom;
			}

			public XMLGregorianCalendar getValidTo() {
				return validTo;
			}

			public void setValidTo(XMLGregorianCalendar validTo) {
				this.validTo = validTo;
			}
		}
	}
}
