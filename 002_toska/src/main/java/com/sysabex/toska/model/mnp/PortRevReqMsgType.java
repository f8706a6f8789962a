/*
 * Carries a port revocation request: a reference number, a reason code with its description,
 * flagged number ranges, comments and reserved fields. Its accessors do no validation.
 */
package com.sysabex.toska.model.mnp;

import java.io.Serializable;

/**
 * Port Revocation Request Message Type
 */

public class PortRevReqMsgType implements Serializable {
	protected String referenceNumber;
	/**
	 * Reason code and description are separate strings, and nothing here keeps them consistent
	 * with each other.
	 */
	protected String reasonCode;
	protected String reasonDesc;
	/**
	 * The array is held and returned by reference, so callers share one array with this request.
	 */
	protected NumRangeTypeWithFlag[] numberRangeFlagged;
	protected String comments;
	protected KeyValuePairListType reservedFields;

	public String getReferenceNumber() {
		return referenceNumber;
	}

	public void setReferenceNumber(String value) {
		this.referenceNumber = value;
	}

	public String getReasonCode() {
		return reasonCode;
	}

	public void setReasonCode(String value) {
		this.reasonCode = value;
	}

	public String getReasonDesc() {
		return reasonDesc;
	}

	public void setReasonDesc(String value) {
		this.reasonDesc = value;
	}

	public NumRangeTypeWithFlag[] getNumberRangeFlagged() {
		return numberRangeFlagged;
	}

	public void setNumberRangeFlagged(NumRangeTypeWithFlag[] value) {
		this.numberRangeFlagged = value;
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
