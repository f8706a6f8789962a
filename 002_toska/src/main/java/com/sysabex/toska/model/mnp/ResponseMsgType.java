package com.sysabex.toska.model.mnp;

import java.io.Serializable;
import java.math.BigInteger;

/**
 * Response payload. With no declared serialVersionUID, changing fields or methods alters the
 * derived one, and older serialized forms no longer load.
 */
@SuppressWarnings("serial")
public class ResponseMsgType implements Serializable {

	/**
	 * This is a BigInteger, not a boolean, so it may be null when absent. Compare it with equals
	 * or compareTo, never with ==, which checks identity.
	 */
	protected BigInteger isSuccess;
	/**
	 * The error fields are free text and stay null until set. Nothing in this class ties them to
	 * isSuccess.
	 */
	protected String errorCode;
	protected String errorDesc;
	protected String errorAction;
	/**
	 * The same BigInteger rules apply as for isSuccess: the value may be null and must be compared
	 * by value.
	 */
	protected BigInteger rejectedMessageID;
	protected String comments;
	protected String generatedBy;
	/**
	 * Null until set. The getter returns the held instance, not a copy.
	 */
	protected KeyValuePairListType reservedFields;

	/**
	 * Gets the value of the isSuccess property.
	 * 
	 * @return possible object is {@link BigInteger }
	 * 
	 */
	public BigInteger getIsSuccess() {
		return isSuccess;
	}

	/**
	 * Sets the value of the isSuccess property.
	 * 
	 * @param value
	 *            allowed object is {@link BigInteger }
	 * 
	 */
	public void setIsSuccess(BigInteger value) {
		this.isSuccess = value;
	}

	/**
	 * Gets the value of the errorCode property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getErrorCode() {
		return errorCode;
	}

	/**
	 * Sets the value of the errorCode property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setErrorCode(String value) {
		this.errorCode = value;
	}

	/**
	 * Gets the value of the errorDesc property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getErrorDesc() {
		return errorDesc;
	}

	/**
	 * Sets the value of the errorDesc property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setErrorDesc(String value) {
		this.errorDesc = value;
	}

	/**
	 * Gets the value of the errorAction property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getErrorAction() {
		return errorAction;
	}

	/**
	 * Sets the value of the errorAction property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setErrorAction(String value) {
		this.errorAction = value;
	}

	/**
	 * Gets the value of the rejectedMessageID property.
	 * 
	 * @return possible object is {@link BigInteger }
	 * 
	 */
	public BigInteger getRejectedMessageID() {
		return rejectedMessageID;
	}

	/**
	 * Sets the value of the rejectedMessageID property.
	 * 
	 * @param value
	 *            allowed object is {@link BigInteger }
	 * 
	 */
	public void setRejectedMessageID(BigInteger value) {
		this.rejectedMessageID = value;
	}

	/**
	 * Gets the value of the comments property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getComments() {
		return comments;
	}

	/**
	 * Sets the value of the comments property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setComments(String value) {
		this.comments = value;
	}

	/**
	 * Gets the value of the generatedBy property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getGeneratedBy() {
		return generatedBy;
	}

	/**
	 * Sets the value of the generatedBy property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setGeneratedBy(String value) {
		this.generatedBy = value;
	}

	/**
	 * Gets the value of the reservedFields property.
	 * 
	 * @return possible object is {@link KeyValuePairListType }
	 * 
	 */
	public KeyValuePairListType getReservedFields() {
		return reservedFields;
	}

	/**
	 * Sets the value of the reservedFields property.
	 * 
	 * @param value
	 *            allowed object is {@link KeyValuePairListType }
	 * 
	 */
	public void setReservedFields(KeyValuePairListType value) {
		this.reservedFields = value;
	}
}
