/*
 * Serializable holder of one address record: an id, status codes, creation and change dates, three
 * free-text lines, and zip, city, district and country data. Each getter returns its field as
 * stored and each setter overwrites it without checks, so no field is derived from another.
 */
package com.sysabex.toska.model;

import java.io.Serializable;
import java.util.Date;

/**
 * Street address of a contact list (WSContactList).
 */
public class WSAddress implements Serializable {

	static final long serialVersionUID = 1L;

	/**
	 * A long id, unlike the int codes below; it reads 0 until set.
	 */
	private long addressID;
	/**
	 * addressStatus, usageStatus and addressType are plain int codes with no range check, and an
	 * unset one reads 0.
	 */
	private int addressStatus;
	private int usageStatus;
	/**
	 * Both dates are held by reference, so later changes to a Date that was passed in also change
	 * this address.
	 */
	private Date generationDate;
	private Date modificationDate;
	private int addressType;
	private String address1;
	private String address2;
	private String address3;
	private String zipCode;
	/**
	 * cityCode and cityName are stored separately and never checked against each other, so setting
	 * one leaves the other as it was.
	 */
	private int cityCode;
	private String cityName;
	private String districtName;
	/**
	 * An int keeps only the numeric value of a code, dropping any leading zeros. zipCode is text
	 * and keeps its characters as given.
	 */
	private int countryCode;

	public long getAddressID() {
		return addressID;
	}

	public void setAddressID(long addressID) {
		this.addressID = addressID;
	}

	public int getAddressStatus() {
		return addressStatus;
	}

	public void setAddressStatus(int addressStatus) {
		this.addressStatus = addressStatus;
	}

	public int getUsageStatus() {
		return usageStatus;
	}

	public void setUsageStatus(int usageStatus) {
		this.usageStatus = usageStatus;
	}

	public Date getGenerationDate() {
		return generationDate;
	}

	public void setGenerationDate(Date generationDate) {
		this.generationDate = generationDate;
	}

	public Date getModificationDate() {
		return modificationDate;
	}

	public void setModificationDate(Date modificationDate) {
		this.modificationDate = modificationDate;
	}

	public int getAddressType() {
		return addressType;
	}

	public void setAddressType(int addressType) {
		this.addressType = addressType;
	}

	public String getAddress1() {
		return address1;
	}

	public void setAddress1(String address1) {
		this.address1 = address1;
	}

	public String getAddress2() {
		return address2;
	}

	public void setAddress2(String address2) {
		this.address2 = address2;
	}

	public String getAddress3() {
		return address3;
	}

	public void setAddress3(String address3) {
		this.address3 = address3;
	}

	public String getZipCode() {
		return zipCode;
	}

	public void setZipCode(String zipCode) {
		this.zipCode = zipCode;
	}

	public int getCityCode() {
		return cityCode;
	}

	public void setCityCode(int cityCode) {
		this.cityCode = cityCode;
	}

	public String getCityName() {
		return cityName;
	}

	public void setCityName(String cityName) {
		this.cityName = cityName;
	}

	public String getDistrictName() {
		return districtName;
	}

	public void setDistrictName(String districtName) {
		this.districtName = districtName;
	}

	public int getCountryCode() {
		return countryCode;
	}

	public void setCountryCode(int countryCode) {
		this.countryCode = countryCode;
	}
}
