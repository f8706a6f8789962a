package com.sysabex.toska.model.subscription;

import java.io.Serializable;

/**
 * The operation a subscription request carries, by code (e.g. "103" disconnection).
 */
public class Operation implements Serializable {

	private static final long serialVersionUID = 1L;

	private String code;
	private String name;

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}
}
