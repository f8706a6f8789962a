/*
 * Pairs a question code with its description as a serializable bean; both fields are null until
 * set through the plain setters.
 */
package com.sysabex.toska.model;

import java.io.Serializable;

public class Question implements Serializable {

	private static final long serialVersionUID = 6543362096272211971L;
	private String qCode;
	private String qDescription;

	public String getQCode() {
		return qCode;
	}

	public void setQCode(String code) {
		qCode = code;
	}

	public String getQDescription() {
		return qDescription;
	}

	public void setQDescription(String description) {
		qDescription = description;
	}
	
}
