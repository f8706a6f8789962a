/*
 * Serializable holder of five strings (operation, birth date, cellular phone, first and last
 * name), each behind a plain getter/setter pair. It is the element type of SRInteraction's suspect
 * array.
 */
package com.sysabex.toska.model.contact;

import java.io.Serializable;

public class SRSuspect implements Serializable{

	String operation;
	/**
	 * The birth date is kept as an unparsed string, so format checks are the caller's job.
	 */
	String BirthDate2;
	String CellularPhone;
	String FirstName;
	String LastName;
	public String getOperation() {
		return operation;
	}
	public void setOperation(String operation) {
		this.operation = operation;
	}
	public String getBirthDate2() {
		return BirthDate2;
	}
	public void setBirthDate2(String birthDate2) {
		BirthDate2 = birthDate2;
	}
	public String getCellularPhone() {
		return CellularPhone;
	}
	public void setCellularPhone(String cellularPhone) {
		CellularPhone = cellularPhone;
	}
	public String getFirstName() {
		return FirstName;
	}
	public void setFirstName(String firstName) {
		FirstName = firstName;
	}
	public String getLastName() {
		return LastName;
	}
	public void setLastName(String lastName) {
		LastName = lastName;
	}
	
	
	
}
