/*
 * Holds the name, tax number and tax office as plain strings in a serializable bean; each is null
 * until set, and no setter checks format or emptiness.
 */
package com.sysabex.toska.model;

import java.io.Serializable;

/**
 * What personal (PersonalInfo) and company (CompanyInfo) customer details share.
 */
public class CustomerInfo implements Serializable {

	static final long serialVersionUID = 1L;

	private String name;
	private String taxNo;
	private String taxOffice;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getTaxNo() {
		return taxNo;
	}

	public void setTaxNo(String taxNo) {
		this.taxNo = taxNo;
	}

	public String getTaxOffice() {
		return taxOffice;
	}

	public void setTaxOffice(String taxOffice) {
		this.taxOffice = taxOffice;
	}
}
