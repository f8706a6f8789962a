/*
 * Pairs a text code with its description; both start null and are never checked.
 */
package com.sysabex.toska.model.subscription;

import java.io.Serializable;

/**
 * A status by code and description.
 */
public class Status implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Code is text, so a value such as "03" keeps its leading zero.
	 */
	private String code;
	private String description;

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}
}
