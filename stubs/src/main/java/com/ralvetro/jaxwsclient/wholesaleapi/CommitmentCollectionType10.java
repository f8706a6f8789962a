// Stand-in for the generated JAX-WS client of the wholesale API: commitments of a customer, or the commitments on offer.
package com.ralvetro.jaxwsclient.wholesaleapi;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;
import javax.xml.datatype.XMLGregorianCalendar;

public class CommitmentCollectionType10 {
	private List<CommitmentDetails> commitmentDetails;

	public List<CommitmentDetails> getCommitmentDetails() {
		if (commitmentDetails == null) {
			commitmentDetails = new ArrayList<CommitmentDetails>();
		}
		return commitmentDetails;
	}

	public static class CommitmentDetails {
		private BigInteger commitmentId;
		private String des;
		private BigInteger committedValue;
		private BigInteger period;
		private XMLGregorianCalendar validFrom;
		private XMLGregorianCalendar validTo;

		public BigInteger getCommitmentId() {
			return commitmentId;
		}

		public void setCommitmentId(BigInteger commitmentId) {
			this.commitmentId = commitmentId;
		}

		public String getDes() {
			return des;
		}

		public void setDes(String des) {
			this.des = des;
		}

		public BigInteger getCommittedValue() {
			return committedValue;
		}

		public void setCommittedValue(BigInteger committedValue) {
			this.committedValue = committedValue;
		}

		public BigInteger getPeriod() {
			return period;
		}

		public void setPeriod(BigInteger period) {
			this.period = period;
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
