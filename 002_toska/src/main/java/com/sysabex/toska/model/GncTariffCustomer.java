/*
 * Holds one customer's identifiers, name, birth date, identity number, e-mail and gender in a
 * serializable bean filled through plain setters.
 */
package com.sysabex.toska.model;

import java.io.Serializable;
import java.util.Date;

/**
 * Customer of a youth (GNC) tariff line, found by number or by product reference.
 */
public class GncTariffCustomer implements Serializable {

	static final long serialVersionUID = 1L;

	/**
	 * ncst and nprd are Long wrappers and stay null until set. Unboxing a null one into a long
	 * throws NullPointerException.
	 */
	private Long ncst;
	private Long nprd;
	private String msisdn;
	private String firstName;
	private String lastName;
	/**
	 * birthDate is returned as the same mutable Date that was set, so a caller that changes it
	 * changes this customer.
	 */
	private Date birthDate;
	private String identityNo;
	private String email;
	/**
	 * gender is an Integer, so null stays distinct from any numeric code; its values are not
	 * checked here.
	 */
	private Integer gender;

	public Long getNcst() {
		return ncst;
	}

	public void setNcst(Long ncst) {
		this.ncst = ncst;
	}

	public Long getNprd() {
		return nprd;
	}

	public void setNprd(Long nprd) {
		this.nprd = nprd;
	}

	public String getMsisdn() {
		return msisdn;
	}

	public void setMsisdn(String msisdn) {
		this.msisdn = msisdn;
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

	public String getIdentityNo() {
		return identityNo;
	}

	public void setIdentityNo(String identityNo) {
		this.identityNo = identityNo;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public Integer getGender() {
		return gender;
	}

	public void setGender(Integer gender) {
		this.gender = gender;
	}
}
