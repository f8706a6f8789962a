/*
 * Serializable holder of a sales point's code, name, type, address, phone, city and county codes
 * and coordinates, all strings set and read through plain accessors.
 */
package com.sysabex.toska.model.core;

import java.io.Serializable;

/**
 * A sales point (dealer, extra point, store or payment centre) with its location.
 */
public class Tam implements Serializable {

	private static final long serialVersionUID = 1L;

	private String code;
	private String name;
	/**
	 * The type is free text; no check limits it to a fixed set of values, so callers comparing
	 * types must match the exact string.
	 */
	private String type;
	private String address;
	private String phone;
	/**
	 * City and county are kept as code strings, not objects, so their names must be looked up
	 * elsewhere; nothing here checks that either code exists.
	 */
	private String cityCode;
	private String countyCode;
	private String latitude;
	private String longitude;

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

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public String getCityCode() {
		return cityCode;
	}

	public void setCityCode(String cityCode) {
		this.cityCode = cityCode;
	}

	public String getCountyCode() {
		return countyCode;
	}

	public void setCountyCode(String countyCode) {
		this.countyCode = countyCode;
	}

	public String getLatitude() {
		return latitude;
	}

	public void setLatitude(String latitude) {
		this.latitude = latitude;
	}

	public String getLongitude() {
		return longitude;
	}

	public void setLongitude(String longitude) {
		this.longitude = longitude;
	}
}
