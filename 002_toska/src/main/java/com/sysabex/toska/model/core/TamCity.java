/*
 * Serializable holder of a city's code, name and county count, read and set through plain
 * accessors.
 */
package com.sysabex.toska.model.core;

import java.io.Serializable;

/**
 * A city: code, name and how many counties it has.
 */
public class TamCity implements Serializable {

	private static final long serialVersionUID = 1L;

	private String code;
	private String name;
	/**
	 * A primitive int, so an unset count reads as 0 and cannot be told apart from a city with no
	 * counties.
	 */
	private int countyCount;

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

	public int getCountyCount() {
		return countyCount;
	}

	public void setCountyCount(int countyCount) {
		this.countyCount = countyCount;
	}
}
