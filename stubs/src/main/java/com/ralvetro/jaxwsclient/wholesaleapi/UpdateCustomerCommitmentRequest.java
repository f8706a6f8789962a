// Stand-in for the generated JAX-WS client of the wholesale API: request element of updateCustomerCommitment.
package com.ralvetro.jaxwsclient.wholesaleapi;

import java.math.BigInteger;
import javax.xml.datatype.XMLGregorianCalendar;

public class UpdateCustomerCommitmentRequest {
	private UpdateCustomerCommitment updateCustomerCommitment;

	public UpdateCustomerCommitment getUpdateCustomerCommitment() {
		return updateCustomerCommitment;
	}

	public void setUpdateCustomerCommitment(UpdateCustomerCommitment updateCustomerCommitment) {
		this.updateCustomerCommitment = updateCustomerCommitment;
	}

	public static class UpdateCustomerCommitment {
		private HeaderType14 header;
		private String virtualMsisdn;
		private BigInteger commitmentId;
		private XMLGregorianCalendar validTo;

		public HeaderType14 getHeader() {
			return header;
		}

		public void setHeader(HeaderType14 header) {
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

		public XMLGregorianCalendar getValidTo() {
			return validTo;
		}

		public void setValidTo(XMLGregorianCalendar validTo) {
			this.validTo = validTo;
		}
	}
}
