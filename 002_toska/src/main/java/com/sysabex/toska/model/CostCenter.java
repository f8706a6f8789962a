/*
 * Cost center record holding a numeric id, a code string and a description, each with a getter and
 * setter.
 */
package com.sysabex.toska.model;

import java.io.Serializable;

public class CostCenter implements Serializable{

	/**
	 * Both costCenterID and costCenterCode are kept, and nothing here keeps the two in step.
	 */
	private int costCenterID;
	private String costCenterCode;
	private String description;
	
	public String getCostCenterCode() {
		return costCenterCode;
	}
	public int getCostCenterID() {
		return costCenterID;
	}
	public void setCostCenterCode(String costCenterCode) {
		this.costCenterCode = costCenterCode;
	}
	public void setCostCenterID(int costCenterID) {
		this.costCenterID = costCenterID;
	}
	public String getDescription() {
		return description;
	}
	public void setDescription(String description) {
		this.description = description;
	}
	
	
}
