/*
 * Plain serializable row of ten string fields, filled through setters and read through getters; no
 * method checks or converts any value, so every field is null until set.
 */
package com.sysabex.toska.model.core;

import java.io.Serializable;

/**
 * One address row of a location save, with its codes and coordinates.
 */
public class AddressWSResultData implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Each code sits beside its name (city, district) as separate fields; nothing here keeps a
	 * code and its name in step, so a setter call changes only the one field it names.
	 */
	private String addressCode;
	private String cityCode;
	private String cityName;
	private String districtCode;
	private String districtName;
	private String street;
	private String buildingNo;
	private String zipCode;
	/**
	 * Coordinates are held as text, so any string is accepted, including empty or non-numeric
	 * text; a caller needing numbers must parse them, e.g. with Double.parseDouble, which throws
	 * NumberFormatException on bad input.
	 */
	private String latitude;
	private String longitude;

	public String getAddressCode() {
		return addressCode;
	}

	public void setAddressCode(String addressCode) {
		this.addressCode = addressCode;
	}

	public String getCityCode() {
		return cityCode;
	}

	public void setCityCode(String cityCode) {
		this.cityCode = cityCode;
	}

	public String getCityName() {
		return cityName;
	}

	public void setCityName(String cityName) {
		this.cityName = cityName;
	}

	public String getDistrictCode() {
		return districtCode;
	}

	public void setDistrictCode(String districtCode) {
		this.districtCode = districtCode;
	}

	public String getDistrictName() {
		return districtName;
	}

	public void setDistrictName(String districtName) {
		this.districtName = districtName;
	}

	public String getStreet() {
		return street;
	}

	public void setStreet(String street) {
		this.street = street;
	}

	public String getBuildingNo() {
		return buildingNo;
	}

	public void setBuildingNo(String buildingNo) {
		this.buildingNo = buildingNo;
	}

	public String getZipCode() {
		return zipCode;
	}

	public void setZipCode(String zipCode) {
		this.zipCode = zipCode;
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
