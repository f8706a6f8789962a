/*
 * Carries a port terminated message with its reference number, donor and recipient as BigInteger,
 * affected number ranges, comments and reserved fields. Its accessors store values unchecked.
 */
package com.sysabex.toska.model.mnp;

import java.io.Serializable;
import java.math.BigInteger;

/**
 * Port Terminated Message Type
 */

public class PortTerminatedMsgType implements Serializable {
	protected String referenceNumber;
	protected BigInteger donor;
	protected BigInteger recipient;
	/**
	 * The getter and setter pass the array itself, so one array is shared between this message and
	 * its callers. It stays null until set.
	 */
	protected NumRangeType[] numberRange;
	protected String comments;
	protected KeyValuePairListType reservedFields;

	public String getReferenceNumber() {
		return referenceNumber;
	}

	public void setReferenceNumber(String value) {
		this.referenceNumber = value;
	}

	public BigInteger getDonor() {
		return donor;
	}

	public void setDonor(BigInteger value) {
		this.donor = value;
	}

	public BigInteger getRecipient() {
		return recipient;
	}

	public void setRecipient(BigInteger value) {
		this.recipient = value;
	}

	public NumRangeType[] getNumberRange() {
		return numberRange;
	}

	public void setNumberRange(NumRangeType[] value) {
		this.numberRange = value;
	}

	public String getComments() {
		return comments;
	}

	public void setComments(String value) {
		this.comments = value;
	}

	public KeyValuePairListType getReservedFields() {
		return reservedFields;
	}

	public void setReservedFields(KeyValuePairListType value) {
		this.reservedFields = value;
	}

}
