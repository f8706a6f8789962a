/*
 * Holds two parallel sets of personal data, one for an owner and one for a user, each with names,
 * a birth date and a customer type. It also holds the owner's MSISDN and the user's userNcst.
 * Every accessor only reads or writes its own field.
 */
package com.sysabex.toska.model;

import com.sysabex.toska.model.util.ToskaDate;

import java.io.Serializable;

public class GenericClubCustomerInfo implements Serializable {
	/**
	 * Returned by the static getSerialVersionUID. Because that method is static, it is not a bean
	 * property of instances.
	 */
	static final long serialVersionUID = 1L;

	private String ownerMsIsdn;
	private String ownerFirstName;
	private String ownerSecondName;
	private ToskaDate ownerBirthDate;
	/**
	 * The customer types are primitive ints and userNcst is a long, so unset values read as 0
	 * rather than null.
	 */
	private int ownerCustomerType;
	private String userFirstName;
	private String userSecondName;
	/**
	 * Its accessors keep the lowercase b (getUserbirthDate), so the bean property is
	 * userbirthDate, unlike ownerBirthDate.
	 */
	private ToskaDate userbirthDate;
	private int userCustomerType;
	private String ownerSurname;
	private String userSurname;
	private long userNcst;
	
	public static long getSerialVersionUID() {
		return serialVersionUID;
	}
	
	public ToskaDate getOwnerBirthDate() {
		return ownerBirthDate;
	}
	public int getOwnerCustomerType() {
		return ownerCustomerType;
	}
	public String getOwnerFirstName() {
		return ownerFirstName;
	}
	public String getOwnerMsIsdn() {
		return ownerMsIsdn;
	}
	public String getOwnerSecondName() {
		return ownerSecondName;
	}
	public String getOwnerSurname() {
		return ownerSurname;
	}
	public ToskaDate getUserbirthDate() {
		return userbirthDate;
	}
	public int getUserCustomerType() {
		return userCustomerType;
	}
	public String getUserFirstName() {
		return userFirstName;
	}
	public String getUserSecondName() {
		return userSecondName;
	}
	public String getUserSurname() {
		return userSurname;
	}
	/**
	 * The setters store values as given, with no null or range check.
	 */
	public void setOwnerBirthDate(ToskaDate ownerBirthDate) {
		this.ownerBirthDate = ownerBirthDate;
	}
	public void setOwnerCustomerType(int ownerCustomerType) {
		this.ownerCustomerType = ownerCustomerType;
	}
	public void setOwnerFirstName(String ownerFirstName) {
		this.ownerFirstName = ownerFirstName;
	}
	public void setOwnerMsIsdn(String ownerMsIsdn) {
		this.ownerMsIsdn = ownerMsIsdn;
	}
	public void setOwnerSecondName(String ownerSecondName) {
		this.ownerSecondName = ownerSecondName;
	}
	public void setOwnerSurname(String ownerSurname) {
		this.ownerSurname = ownerSurname;
	}
	public void setUserbirthDate(ToskaDate userbirthDate) {
		this.userbirthDate = userbirthDate;
	}
	public void setUserCustomerType(int userCustomerType) {
		this.userCustomerType = userCustomerType;
	}
	public void setUserFirstName(String userFirstName) {
		this.userFirstName = userFirstName;
	}
	public void setUserSecondName(String userSecondName) {
		this.userSecondName = userSecondName;
	}
	public void setUserSurname(String userSurname) {
		this.userSurname = userSurname;
	}
	public long getUserNcst() {
		return userNcst;
	}
	public void setUserNcst(long userNcst) {
		this.userNcst = userNcst;
	}

	

	
	
}
