/*
 * Holds one product user's ids, name, birth date, e-mail, mobile phone and status in a
 * serializable bean whose setters store values unchecked.
 */
package com.sysabex.toska.model;

import java.io.Serializable;
import java.util.Date;

/**
 * User of a product as found by the user search.
 */
public class ProductUserInfo implements Serializable {

	static final long serialVersionUID = 1L;

	/**
	 * productUserId is a String while productId is a primitive long, so an unset productId reads
	 * as 0 and an unset productUserId reads as null.
	 */
	private String productUserId;
	private long productId;
	private String firstName;
	private String lastName;
	/**
	 * birthDate is returned as the same mutable Date that was set, so changing it through the
	 * getter changes this user.
	 */
	private Date birthDate;
	private String email;
	private String mobilePhone;
	/**
	 * status is an int code that defaults to 0, and no range is enforced here.
	 */
	private int status;

	public String getProductUserId() {
		return productUserId;
	}

	public void setProductUserId(String productUserId) {
		this.productUserId = productUserId;
	}

	public long getProductId() {
		return productId;
	}

	public void setProductId(long productId) {
		this.productId = productId;
	}

	public String getFirstName() {
		return firstName;
	}

	public void setFirstName(String firstName) {
		this.firstName = firstName;
	}

	public String getLastName() {
		return lastName;
	}

	public void setLastName(String lastName) {
		this.lastName = lastName;
	}

	public Date getBirthDate() {
		return birthDate;
	}

	public void setBirthDate(Date birthDate) {
		this.birthDate = birthDate;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public String getMobilePhone() {
		return mobilePhone;
	}

	public void setMobilePhone(String mobilePhone) {
		this.mobilePhone = mobilePhone;
	}

	public int getStatus() {
		return status;
	}

	public void setStatus(int status) {
		this.status = status;
	}
}
