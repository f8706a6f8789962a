/*
 * Carries the reply to an activity create request: a message id, an error code and message as
 * Strings, and an array of TypeSFAAccountIntegration rows, all behind plain accessors.
 */
package com.sysabex.toska.model.webservice;

import java.io.Serializable;

/**
 * Response of an SFA activity create: the message id, error code and message, and the
 * account rows as processed.
 */
public class TypeSFAActivityCreateWsdlResult implements Serializable {

	private static final long serialVersionUID = 1L;

	private String messageId;
	/**
	 * Held as text; no numeric form is derived from it.
	 */
	private String errorCode;
	private String errorMessage;
	/**
	 * The array is stored and returned as the same reference, not copied, so changes made to it
	 * through either side show up here; it stays null until set.
	 */
	private TypeSFAAccountIntegration[] listOfAccountIntegration;

	public String getMessageId() {
		return messageId;
	}

	public void setMessageId(String messageId) {
		this.messageId = messageId;
	}

	public String getErrorCode() {
		return errorCode;
	}

	public void setErrorCode(String errorCode) {
		this.errorCode = errorCode;
	}

	public String getErrorMessage() {
		return errorMessage;
	}

	public void setErrorMessage(String errorMessage) {
		this.errorMessage = errorMessage;
	}

	public TypeSFAAccountIntegration[] getListOfAccountIntegration() {
		return listOfAccountIntegration;
	}

	public void setListOfAccountIntegration(TypeSFAAccountIntegration[] listOfAccountIntegration) {
		this.listOfAccountIntegration = listOfAccountIntegration;
	}
}
