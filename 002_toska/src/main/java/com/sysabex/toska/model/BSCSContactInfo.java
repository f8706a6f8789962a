/*
 * Groups a first and last name with a BSCSAddressInfo object. The class is Serializable with a
 * fixed serialVersionUID, so adding fields does not by itself break reading older streams, but
 * changing that number does.
 */
package com.sysabex.toska.model;

import java.io.Serializable;

public class BSCSContactInfo implements Serializable{

	static final long serialVersionUID = 4658845752865493347L;
	private String firstName;
	private String lastName;
	private BSCSAddressInfo bscsAddressInfo;
	public BSCSAddressInfo getBscsAddressInfo() {
		return bscsAddressInfo;
	}
	public String getFirstName() {
		return firstName;
	}
	public String getLastName() {
		return lastName;
	}
	public void setBscsAddressInfo(BSCSAddressInfo bscsAddressInfo) {
		this.bscsAddressInfo = bscsAddressInfo;
	}
	public void setFirstName(String firstName) {
		this.firstName = firstName;
	}
	public void setLastName(String lastName) {
		this.lastName = lastName;
	}
	
	
}
