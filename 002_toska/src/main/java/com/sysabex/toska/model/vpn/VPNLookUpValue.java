/*
 * Holds one parameter's name, value and description as three String fields behind plain accessors;
 * nothing is checked, so an unset field reads back as null.
 */
package com.sysabex.toska.model.vpn;

import java.io.Serializable;

/**
 * One value of a VPN parameter list, as VPNOperations.getVPNParams returns them.
 */
public class VPNLookUpValue implements Serializable {

	private static final long serialVersionUID = 2482113657245051958L;
	private String paramName;
	/**
	 * Held as a String whatever the parameter means; no conversion happens here.
	 */
	private String value;
	private String description;

	public String getParamName() {
		return paramName;
	}

	public void setParamName(String paramName) {
		this.paramName = paramName;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}
}
