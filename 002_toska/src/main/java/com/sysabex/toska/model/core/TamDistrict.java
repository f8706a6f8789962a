/*
 * Serializable holder of a district's code, name and county code, with plain accessors.
 */
package com.sysabex.toska.model.core;

import java.io.Serializable;

/**
 * A district of a county.
 */
public class TamDistrict implements Serializable {

	private static final long serialVersionUID = 1L;

	private String code;
	private String name;
	/**
	 * The parent county is held only as a code string; nothing here checks that it names an
	 * existing county.
	 */
	private String countyCode;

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

	public String getCountyCode() {
		return countyCode;
	}

	public void setCountyCode(String countyCode) {
		this.countyCode = countyCode;
	}
}
