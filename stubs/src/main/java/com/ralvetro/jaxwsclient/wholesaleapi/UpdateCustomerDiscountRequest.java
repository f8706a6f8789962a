// Stand-in for the generated JAX-WS client of the wholesale API: request element of updateCustomerDiscount.
package com.ralvetro.jaxwsclient.wholesaleapi;

import java.math.BigInteger;
import javax.xml.datatype.XMLGregorianCalendar;

public class UpdateCustomerDiscountRequest {
	private UpdateCustomerDiscount updateCustomerDiscount;

	public UpdateCustomerDiscount getUpdateCustomerDiscount() {
		return updateCustomerDiscount;
	}

	public void setUpdateCustomerDiscount(UpdateCustomerDiscount updateCustomerDiscount) {
		this.updateCustomerDiscount = updateCustomerDiscount;
	}

	public static class UpdateCustomerDiscount {
		private HeaderType15 header;
		private String virtualMsisdn;
		private BigInteger discountId;
		private BigInteger discountRate;
		private XMLGregorianCalendar validTo;

		public HeaderType15 getHeader() {
			return header;
		}

		public void setHeader(HeaderType15 header) {
			this.header = header;
		}

		public String getVirtualMsisdn() {
			return virtualMsisdn;
		}

		public void setVirtualMsisdn(String virtualMsisdn) {
			this.virtualMsisdn = virtualMsisdn;
		}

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

		public XMLGregorianCalendar getValidTo() {
			return validTo;
		}

		public void setValidTo(XMLGregorianCalendar validTo) {
			this.validTo = validTo;
		}
	}
}
