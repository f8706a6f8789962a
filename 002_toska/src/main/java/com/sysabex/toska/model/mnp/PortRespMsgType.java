/*
 * Carries a port response, with its reference number, porting time, per-range reasons, comments
 * and reserved fields. It is a bean whose accessors read and write the fields with no checks.
 */
package com.sysabex.toska.model.mnp;

import java.io.Serializable;

/**
 * Port Response Msg
 */

public class PortRespMsgType implements Serializable {
	protected String referenceNumber;
	protected String portingTime;
	/**
	 * The array is kept and returned by reference, not copied, so changes to its elements made by
	 * any holder show in this response.
	 */
	protected NumRangeTypeWithFlagAndRejCodeAcctPayType[] numberRangeReasons;
	protected String comments;
	protected KeyValuePairListType reservedFields;

	public String getReferenceNumber() {
		return referenceNumber;
	}

	public void setReferenceNumber(String value) {
		this.referenceNumber = value;
	}

	public String getPortingTime() {
		return portingTime;
	}

	public void setPortingTime(String value) {
		this.portingTime = value;
	}

	public NumRangeTypeWithFlagAndRejCodeAcctPayType[] getNumberRangeReasons() {
		return numberRangeReasons;
	}

	public void setNumberRangeReasons(NumRangeTypeWithFlagAndRejCodeAcctPayType[] value) {
		this.numberRangeReasons = value;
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
