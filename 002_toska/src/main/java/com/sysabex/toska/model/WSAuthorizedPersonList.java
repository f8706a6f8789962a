/*
 * Serializable result holder: an array of AuthorizedPersonDetail plus an int result code and a
 * message, each read and replaced directly. The array is stored by reference and stays null until
 * set, while resultcode reads 0 until set.
 */
package com.sysabex.toska.model;

import java.io.Serializable;

/**
 * Authorized persons found, with the result code and error message.
 */
public class WSAuthorizedPersonList implements Serializable {

	static final long serialVersionUID = 1L;

	private AuthorizedPersonDetail[] authorizedPersonList;
	private int resultcode;
	private String errMessage;

	public AuthorizedPersonDetail[] getAuthorizedPersonList() {
		return authorizedPersonList;
	}

	public void setAuthorizedPersonList(AuthorizedPersonDetail[] authorizedPersonList) {
		this.authorizedPersonList = authorizedPersonList;
	}

	public int getResultcode() {
		return resultcode;
	}

	public void setResultcode(int resultcode) {
		this.resultcode = resultcode;
	}

	public String getErrMessage() {
		return errMessage;
	}

	public void setErrMessage(String errMessage) {
		this.errMessage = errMessage;
	}
}
