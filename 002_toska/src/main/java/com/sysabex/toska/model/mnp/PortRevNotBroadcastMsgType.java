/*
 * Carries a revocation notification broadcast, with its reference number, route, donor and
 * recipient, affected number ranges, comments and reserved fields. Its accessors only read and
 * write the fields, with no checks, so each may be null.
 */
package com.sysabex.toska.model.mnp;

import java.io.Serializable;
import java.math.BigInteger;

/**
 * Port Revocation Notification Broadcast Message Type
 */

public class PortRevNotBroadcastMsgType implements Serializable {
	protected String referenceNumber;
	protected String route;
	/**
	 * Donor and recipient are BigInteger, which is immutable, so sharing one instance between
	 * messages cannot let one message change the other.
	 */
	protected BigInteger donor;
	protected BigInteger recipient;
	/**
	 * The range array is shared by its getter and setter, not copied.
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

	public String getRoute() {
		return route;
	}

	public void setRoute(String value) {
		this.route = value;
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
