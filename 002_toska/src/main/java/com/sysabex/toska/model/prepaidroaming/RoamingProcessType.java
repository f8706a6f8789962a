/*
 * Pairs a process value, islem, with a description text as a serializable value object.
 */
package com.sysabex.toska.model.prepaidroaming;

import java.io.Serializable;

public class RoamingProcessType implements Serializable{
	String islem;
	String description;
	
	public RoamingProcessType() {
		
		
	}
	
	/**
	 * Sets only islem, through its setter; description stays null until it is set.
	 */
	public RoamingProcessType(java.lang.String aIslem) {
		super();
		setIslem(aIslem);
	}
	public String getDescription() {
		return description;
	}
	public void setDescription(String string) {
		this.description = string;
	}
	public String getIslem() {
		return islem;
	}
	public void setIslem(String string) {
		this.islem = string;
	}

}
