// Stand-in for the generated JAX-WS client of the wholesale API: request element of addCustomerDiscount.
package com.ralvetro.jaxwsclient.wholesaleapi;

import java.math.BigInteger;
import javax.xml.datatype.XMLGregorianCalendar;

public class AddCustomerDiscountRequest {
	private AddCustomerDiscount addCustomerDiscount;

	public AddCustomerDiscount getAddCustomerDiscount() {
		return addCustomerDiscount;
	}

	public void setAddCustomerDiscount(AddCustomerDiscount addCustomerDiscount) {
		this.addCustomerDiscount = addCustomerDiscount;
	}

	public static class AddCustomerDiscount {
		private HeaderType3 header;
		private String virtualMsisdn;
		private BigInteger discountId;
		private BigInteger discountRate;
		private XMLGregorianCalendar validFrom;
		private XMLGregorianCalendar validTo;

		public HeaderType3 getHeader() {
			return header;
		}

		public void setHeader(HeaderType3 header) {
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
