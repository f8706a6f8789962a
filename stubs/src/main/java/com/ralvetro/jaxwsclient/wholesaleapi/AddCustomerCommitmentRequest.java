// Stand-in for the generated JAX-WS client of the wholesale API: request element of addCustomerCommitment.
package com.ralvetro.jaxwsclient.wholesaleapi;

import java.math.BigInteger;
import javax.xml.datatype.XMLGregorianCalendar;

public class AddCustomerCommitmentRequest {
	private AddCustomerCommitment addCustomerCommitment;

	public AddCustomerCommitment getAddCustomerCommitment() {
		return addCustomerCommitment;
	}

	public void setAddCustomerCommitment(AddCustomerCommitment addCustomerCommitment) {
		this.addCustomerCommitment = addCustomerCommitment;
	}

	public static class AddCustomerCommitment {
		private HeaderType2 header;
		private String virtualMsisdn;
		private BigInteger commitmentId;
		private XMLGregorianCalendar validFrom;

		public HeaderType2 getHeader() {
			return header;
		}

		public void setHeader(HeaderType2 header) {
			this.header = header;
		}

		public String getVirtualMsisdn() {
			return virtualMsisdn;
		}

		public void setVirtualMsisdn(String virtualMsisdn) {
			this.virtualMsisdn = virtualMsisdn;
		}

		public BigInteger getCommitmentId() {
			return commitmentId;
		}

		public void setCommitmentId(BigInteger commitmentId) {
			this.commitmentId = commitmentId;
		}

		public XMLGregorianCalendar getValidFrom() {
			return validFrom;
		}

		public void setValidFrom(XMLGregorianCalendar validFrom) {
			this.validFrom = validFrom;
		}
	}
}
