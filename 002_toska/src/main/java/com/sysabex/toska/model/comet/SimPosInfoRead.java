/*
 * Carries a customer's gsm, id and name plus a sim pos status and type as a serializable bean
 * whose accessors only read and write the fields.
 */
package com.sysabex.toska.model.comet;

import java.io.Serializable;

public class SimPosInfoRead implements Serializable {
	private String customerGsm;
	/**
	 * customerID is a primitive long that defaults to 0, whereas the two Integer fields below stay
	 * null when never set, so callers must check them before unboxing.
	 */
	private long customerID;
	private String customerName;
	private Integer simPosStatus;
	private Integer simPosType;
	
	
	public SimPosInfoRead() {
		
	}
	public String getCustomerGsm() {
		return customerGsm;
	}
	public long getCustomerID() {
		return customerID;
	}
	public String getCustomerName() {
		return customerName;
	}
	public Integer getSimPosStatus() {
		return simPosStatus;
	}
	public Integer getSimPosType() {
		return simPosType;
	}
	public void setCustomerGsm(String customerGsm) {
		this.customerGsm = customerGsm;
	}
	public void setCustomerID(long customerID) {
		this.customerID = customerID;
	}
	public void setCustomerName(String customerName) {
		this.customerName = customerName;
	}
	public void setSimPosStatus(Integer simPosStatus) {
		this.simPosStatus = simPosStatus;
	}
	public void setSimPosType(Integer simPosType) {
		this.simPosType = simPosType;
	}
	
	
}
