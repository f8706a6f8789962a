package com.sysabex.toska.model.subscription;

import java.io.Serializable;

/**
 * An activation type of a prepaid subscription; its code selects the activation reasons.
 */
public class ActivationType implements Serializable {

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
