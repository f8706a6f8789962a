/*
 * Serializable bean linking a package name and an equipment type to an equipment count, with plain
 * accessors.
 */
package com.sysabex.toska.model.comet;

import java.io.Serializable;

/**
 * Keeps the data of parameters that controls equipment count of packages.
 * 
 */
public class EquipmentControl implements Serializable {	

	static final long serialVersionUID = -1123887592932371581L;

	String packageName;
	
	String equipmentType;
	
	/**
	 * Boxed Integer, so the count is null until set, and unboxing it before then throws
	 * NullPointerException.
	 */
	Integer equipmentCount;

	public Integer getEquipmentCount() {
		return equipmentCount;
	}

	public void setEquipmentCount(Integer equipmentCount) {
		this.equipmentCount = equipmentCount;
	}

	public String getEquipmentType() {
		return equipmentType;
	}

	public void setEquipmentType(String equipmentType) {
		this.equipmentType = equipmentType;
	}

	public String getPackageName() {
		return packageName;
	}

	public void setPackageName(String packageName) {
		this.packageName = packageName;
	}
}
