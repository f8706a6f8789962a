/*
 * Extends RatePlan with a customer class code, its description and an int kontourMeter, all
 * exposed through plain getters and setters.
 */
package com.sysabex.toska.model;

import java.io.Serializable;

public class PrepaidTariff extends RatePlan implements Serializable {
	static final long serialVersionUID = 3210161635679119716L;
	
	private String customerClass;
	/**
	 * Stored separately from customerClass, so this class does not keep the code and its
	 * description consistent.
	 */
	private String customerClassDesc;
	private int kontourMeter;

	public String getCustomerClass() {
		return customerClass;
	}

	public int getKontourMeter() {
		return kontourMeter;
	}

	public void setCustomerClass(String customerClass) {
		this.customerClass = customerClass;
	}

	public void setKontourMeter(int kontourMeter) {
		this.kontourMeter = kontourMeter;
	}

	public String getCustomerClassDesc() {
		return customerClassDesc;
	}

	public void setCustomerClassDesc(String customerClassDesc) {
		this.customerClassDesc = customerClassDesc;
	}
}
