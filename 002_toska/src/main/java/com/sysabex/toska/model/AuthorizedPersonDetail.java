/*
 * A serializable bean holding one authorized person's ids, name, identity number, birth date,
 * contact details, role, type and status. It has only getters and setters, with no checks, so any
 * field may be set in any order and left unset.
 */
package com.sysabex.toska.model;

import java.io.Serializable;
import java.util.Date;

/**
 * Details of a corporate customer's authorized person, as created, changed and listed by the
 * corporate WLC and take-over operations.
 */
public class AuthorizedPersonDetail implements Serializable {

	/**
	 * A fixed serial version, so a stream written by one build of this class is accepted by
	 * another build with the same value.
	 */
	static final long serialVersionUID = 1L;

	/**
	 * A primitive long, so an unset person id reads as 0 rather than null.
	 */
	private long personId;
	/**
	 * This and the other Integer fields stay null until set, which lets callers tell an unknown
	 * value from 0.
	 */
	private Integer customerId;
	private Integer accountId;
	private String firstName;
	private String lastName;
	private String identityNo;
	/**
	 * The Date object is stored as passed, so later changes made to it through another reference
	 * show in this bean.
	 */
	private Date birthDate;
	private String phone;
	private String email;
	private Integer roleId;
	private Integer personType;
	private Integer status;

	public long getPersonId() {
		return personId;
	}

	public void setPersonId(long personId) {
		this.personId = personId;
	}

	public Integer getCustomerId() {
		return customerId;
	}

	public void setCustomerId(Integer customerId) {
		this.customerId = customerId;
	}

	public Integer getAccountId() {
		return accountId;
	}

	public void setAccountId(Integer accountId) {
		this.accountId = accountId;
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

	public String getIdentityNo() {
		return identityNo;
	}

	public void setIdentityNo(String identityNo) {
		this.identityNo = identityNo;
	}

	public Date getBirthDate() {
		return birthDate;
	}

	public void setBirthDate(Date birthDate) {
		this.birthDate = birthDate;
	}

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public Integer getRoleId() {
		return roleId;
	}

	public void setRoleId(Integer roleId) {
		this.roleId = roleId;
	}

	public Integer getPersonType() {
		return personType;
	}

	public void setPersonType(Integer personType) {
		this.personType = personType;
	}

	public Integer getStatus() {
		return status;
	}

	public void setStatus(Integer status) {
		this.status = status;
	}
}
