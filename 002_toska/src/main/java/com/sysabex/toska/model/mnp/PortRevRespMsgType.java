/*
 * Carries a port revocation response with its reference number, flagged number ranges, comments
 * and reserved fields. Its accessors store values unchecked.
 */
package com.sysabex.toska.model.mnp;

import java.io.Serializable;

/**
 * Port Revocation Response Message Type
 */

public class PortRevRespMsgType implements Serializable {
	protected String referenceNumber;
	/**
	 * The array is shared with callers rather than copied, so editing its elements after
	 * setNumberRangeFlagged changes this response.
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
