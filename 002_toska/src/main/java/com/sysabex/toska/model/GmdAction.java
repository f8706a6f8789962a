/*
 * Holds one action record: an int id and five strings for action type, mo level, mo type, mo
 * attribute and description. Getters return fields unchanged and setters store their arguments
 * without checks, so unset strings read as null and the id reads as 0.
 */
package com.sysabex.toska.model;

import java.io.Serializable;

public class GmdAction implements Serializable  {
	static final long serialVersionUID = 4096591106773541402L;
	private int actionId;
	private String actionType;
	private String moLevel;
	private String moType;
	private String moAttribute;
	/**
	 * The field name is capitalized, but setDescription still assigns it without this. because its
	 * lowercase parameter does not shadow it.
	 */
	private String Description;
	public int getActionId() {
		return actionId;
	}
	public String getActionType() {
		return actionType;
	}
	public String getDescription() {
		return Description;
	}
	public String getMoAttribute() {
		return moAttribute;
	}
	public String getMoLevel() {
		return moLevel;
	}
	public String getMoType() {
		return moType;
	}
	public void setActionId(int actionId) {
		this.actionId = actionId;
	}
	public void setActionType(String actionType) {
		this.actionType = actionType;
	}
	public void setDescription(String description) {
		Description = description;
	}
	public void setMoAttribute(String moAttribute) {
		this.moAttribute = moAttribute;
	}
	public void setMoLevel(String moLevel) {
		this.moLevel = moLevel;
	}
	public void setMoType(String moType) {
		this.moType = moType;
	}
}
