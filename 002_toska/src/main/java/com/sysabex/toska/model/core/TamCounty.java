/*
 * Serializable holder of a county's code, name and city code.
 */
package com.sysabex.toska.model.core;

import java.io.Serializable;

/**
 * A county of a city.
 */
public class TamCounty implements Serializable {

	private static final long serialVersionUID = 1L;

	private String code;
	private String name;
	/**
	 * The parent city is held as a code string, not an object; nothing checks it matches an
	 * existing city.
	 */
	private String cityCode;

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

	public String getCityCode() {
		return cityCode;
	}

	public void setCityCode(String cityCode) {
		this.cityCode = cityCode;
	}
}
