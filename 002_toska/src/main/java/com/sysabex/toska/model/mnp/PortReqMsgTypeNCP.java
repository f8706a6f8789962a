/*
 * Holds the fields of one porting request as a mutable, serializable bean. Each getter returns its
 * field as stored, and each setter replaces it without checks, so any field may be null until it
 * is set. It groups identifiers, donor and recipient, date and time text, account objects, number
 * ranges, comments and reserved key-value data.
 */
package com.sysabex.toska.model.mnp;

import java.io.Serializable;
import java.math.BigInteger;

/**
 * Main Porting Request Message Type
 */

public class PortReqMsgTypeNCP implements Serializable {
	/**
	 * No serialVersionUID is declared, so the runtime derives one from the class shape. Adding,
	 * removing or retyping a field changes that value, and objects serialized before the change
	 * will no longer read back.
	 */
	protected String referenceNumber;
	protected String portID;
	protected String route;
	protected BigInteger donor;
	protected BigInteger recipient;
	/**
	 * The three dates and the porting time are kept as raw strings. No format is checked or parsed
	 * here, so callers must agree on the text form among themselves.
	 */
	protected String submissionDate;
	protected String initialReqDate;

	protected String currentReqDate;
	protected String portingTime;
	protected ConsumerAccountType consumerAccount;
	protected CorporateAccountType corporateAccount;
	protected PortRequestNumRange[] numberRange;
	protected String comments;
	protected KeyValuePairListType reservedFields;

	public String getReferenceNumber() {
		return referenceNumber;
	}

	public void setReferenceNumber(String value) {
		this.referenceNumber = value;
	}

	public String getPortID() {
		return portID;
	}

	public void setPortID(String value) {
		this.portID = value;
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

	public String getSubmissionDate() {
		return submissionDate;
	}

	public void setSubmissionDate(String value) {
		this.submissionDate = value;
	}

	public String getInitialReqDate() {
		return initialReqDate;
	}

	public void setInitialReqDate(String value) {
		this.initialReqDate = value;
	}

	public String getCurrentReqDate() {
		return currentReqDate;
	}

	public void setCurrentReqDate(String value) {
		this.currentReqDate = value;
	}

	public String getPortingTime() {
		return portingTime;
	}

	public void setPortingTime(String value) {
		this.portingTime = value;
	}

	public ConsumerAccountType getConsumerAccount() {
		return consumerAccount;
	}

	public void setConsumerAccount(ConsumerAccountType value) {
		this.consumerAccount = value;
	}

	public CorporateAccountType getCorporateAccount() {
		return corporateAccount;
	}

	public void setCorporateAccount(CorporateAccountType value) {
		this.corporateAccount = value;
	}

	/**
	 * Returns the array itself, not a copy, so editing its elements changes this request; it stays
	 * null until set.
	 */
	public PortRequestNumRange[] getNumberRange() {
		return numberRange;
	}

	/**
	 * Stores the caller's array by reference, so later changes to that array show through this
	 * object.
	 */
	public void setNumberRange(PortRequestNumRange[] value) {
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
