package com.sysabex.toska.model;

import java.io.Serializable;

/**
 * The service package a contract service or rate plan service belongs to: its code and
 * description.
 */
public class ServicePackage implements Serializable {

	static final long serialVersionUID = 1L;

	private int packageCode;
	private String packageDescription;

	public ServicePackage() {}

	public ServicePackage(int packageCode, String packageDescription) {
		this.packageCode = packageCode;
		this.packageDescription = packageDescription;
	}

	public int getPackageCode() {
		return packageCode;
	}

	public void setPackageCode(int packageCode) {
		this.packageCode = packageCode;
	}

	public String getPackageDescription() {
		return packageDescription;
	}

	public void setPackageDescription(String packageDescription) {
		this.packageDescription = packageDescription;
	}
}
