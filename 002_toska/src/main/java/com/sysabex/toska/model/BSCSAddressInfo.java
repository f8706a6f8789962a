/*
 * A serializable bean of address lines, postal code, city, county, country and phone, with plain
 * accessors and no checks on any value.
 */
package com.sysabex.toska.model;

import java.io.Serializable;

/**
 * Address of a contact as the billing system keeps it.
 * @deprecated kept for the billing contact (BSCSContactInfo) and dealers; other addresses are
 *             StreetAddress.
 */
@Deprecated
public class BSCSAddressInfo implements Serializable {

	/**
	 * A fixed serial version, so a stream written by one build of this class is accepted by
	 * another build with the same value.
	 */
	static final long serialVersionUID = 1L;

	private String street;
	private String streetNo;
	/**
	 * address2 and address3 hold further address text beyond the street and street number.
	 */
	private String address2;
	private String address3;
	private String zip;
	private String city;
	private String county;
	/**
	 * Unlike every other field, the country is an int, so an unset country reads as 0 rather than
	 * null.
	 */
	private int country;
	private String phone;

	public String getStreet() {
		return street;
	}

	public void setStreet(String street) {
		this.street = street;
	}

	public String getStreetNo() {
		return streetNo;
	}

	public void setStreetNo(String streetNo) {
		this.streetNo = streetNo;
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

	public String getZip() {
		return zip;
	}

	public void setZip(String zip) {
		this.zip = zip;
	}

	public String getCity() {
		return city;
	}

	public void setCity(String city) {
		this.city = city;
	}

	public String getCounty() {
		return county;
	}

	public void setCounty(String county) {
		this.county = county;
	}

	public int getCountry() {
		return country;
	}

	public void setCountry(int country) {
		this.country = country;
	}

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}
}
