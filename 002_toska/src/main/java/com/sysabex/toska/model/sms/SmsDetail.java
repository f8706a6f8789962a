/*
 * Holds one SMS package request for a product and contract: its request type, planned and actual
 * activation and deactivation dates, the balance and its date, who processed it and when, and a
 * SharedFreeUnitSet. Every accessor reads or writes its field directly, with no checks or copies.
 * The request-date and process-date accessors share a single field, so a value set through either
 * pair is what the other pair returns.
 */
package com.sysabex.toska.model.sms;

import com.sysabex.toska.model.sat.SharedFreeUnitSet;

import java.io.Serializable;
import java.util.Date;

public class SmsDetail implements Serializable {
	private int id;
	private long productId;
	private long contractId;
	private String smsPackage;
	/**
	 * Primitive short, so a detail whose type was never set reads as 0.
	 */
	private short requestType;
	/**
	 * The Date fields hold the caller's mutable objects by reference; changing a Date after
	 * passing it in also changes what the getter returns.
	 */
	private Date plannedActivationDate;
	private Date plannedDeactivationDate;
	private Date actualActivationDate;
	private Date actualDeactivationDate;
	private Date balanceDate;
	/**
	 * Backs both getRequestDate/setRequestDate and getProcessDate/setProcessDate; whichever setter
	 * runs last decides the value both getters return.
	 */
	private Date processDate;
	private String processUser;
	private boolean periodic;
	/**
	 * Primitive double, so an unset balance reads as 0.0 and cannot be told apart from a real zero
	 * balance.
	 */
	private double availableBalance;
	/**
	 * Stored and returned as the same reference, so changes made through it are seen by every
	 * holder of this detail.
	 */
	private SharedFreeUnitSet freeUnitSet;
	private boolean itemizedBill;
	
	public Date getActualActivationDate() {
		return this.actualActivationDate;
	}

	public Date getActualDeactivationDate() {
		return this.actualDeactivationDate;
	}

	public double getAvailableBalance() {
		return this.availableBalance;
	}

	public Date getBalanceDate() {
		return this.balanceDate;
	}

	public boolean isPeriodic() {
		return this.periodic;
	}

	public Date getPlannedActivationDate() {
		return this.plannedActivationDate;
	}

	public Date getPlannedDeactivationDate() {
		return this.plannedDeactivationDate;
	}

	/**
	 * Returns processDate, so the result always equals getProcessDate().
	 */
	public Date getRequestDate() {
		return this.processDate;
	}

	public short getRequestType() {
		return this.requestType;
	}

	public String getSmsPackage() {
		return this.smsPackage;
	}

	public void setActualActivationDate(Date actualActivationDate) {
		this.actualActivationDate = actualActivationDate;
	}

	public void setActualDeactivationDate(Date actualDeactivationDate) {
		this.actualDeactivationDate = actualDeactivationDate;
	}

	public void setAvailableBalance(double availableBalance) {
		this.availableBalance = availableBalance;
	}

	public void setBalanceDate(Date balanceDate) {
		this.balanceDate = balanceDate;
	}

	public void setPeriodic(boolean periodic) {
		this.periodic = periodic;
	}

	public void setPlannedActivationDate(Date plannedActivationDate) {
		this.plannedActivationDate = plannedActivationDate;
	}

	public void setPlannedDeactivationDate(Date plannedDeactivationDate) {
		this.plannedDeactivationDate = plannedDeactivationDate;
	}

	/**
	 * Writes processDate; a later setProcessDate call replaces this value, and this call replaces
	 * an earlier one.
	 */
	public void setRequestDate(Date processDate) {
		this.processDate = processDate;
	}

	public void setRequestType(short requestType) {
		this.requestType = requestType;
	}

	public void setSmsPackage(String smsPackage) {
		this.smsPackage = smsPackage;
	}

	public long getProductId() {
		return this.productId;
	}

	public void setProductId(long productId) {
		this.productId = productId;
	}

	public long getContractId() {
		return this.contractId;
	}

	public void setContractId(long contractId) {
		this.contractId = contractId;
	}

	public Date getProcessDate() {
		return this.processDate;
	}

	public String getProcessUser() {
		return this.processUser;
	}

	/**
	 * Same field as setRequestDate.
	 */
	public void setProcessDate(Date processDate) {
		this.processDate = processDate;
	}

	public void setProcessUser(String processUser) {
		this.processUser = processUser;
	}

	/**
	 * @return the freeUnitSet
	 */
	public SharedFreeUnitSet getFreeUnitSet() {
		return this.freeUnitSet;
	}

	/**
	 * @param freeUnitSet
	 *            the freeUnitSet to set
	 */
	public void setFreeUnitSet(SharedFreeUnitSet freeUnitSet) {
		this.freeUnitSet = freeUnitSet;
	}

	/**
	 * @return the id
	 */
	public int getId() {
		return this.id;
	}

	/**
	 * @param id
	 *            the id to set
	 */
	public void setId(int id) {
		this.id = id;
	}

	/**
	 * @return the itemizedBill
	 */
	public boolean isItemizedBill() {	
		return itemizedBill;
	}

	/**
	 * @param itemizedBill the itemizedBill to set
	 */
	public void setItemizedBill(boolean itemizedBill) {
		this.itemizedBill = itemizedBill;
	}

}
