package com.sysabex.toska.model.sat;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * No serialVersionUID is declared, so field changes alter the computed serialized form.
 */
public class SharedFreeUnitSet implements Serializable {

	int id ;
	
	String description ;
	
	Date validFrom ;
	
	Date validTo ;
	
	/**
	 * Raw List: element types are not checked, so readers must cast.
	 */
	List sharedFreeUnitServices;
	
	//--Resourcelar icin--
	long remainingTime;
	/**
	 * A binary double, so balances carry rounding. For example, 0.1 + 0.2 gives
	 * 0.30000000000000004.
	 */
	double availableBalance;
	Date balanceDate;
	/**
	 * A boxed Boolean that may be null. Unboxing a null from isOnline() into boolean throws
	 * NullPointerException.
	 */
	Boolean online;
	//---------------------
	
	String duration;
	
	/**
	 * @return the description
	 */
	public String getDescription() {
		return description;
	}
	/**
	 * @return the id
	 */
	public int getId() {
		return id;
	}
	/**
	 * @return the sharedFreeUnitServices
	 */
	public List getSharedFreeUnitServices() {
		return sharedFreeUnitServices;
	}
	/**
	 * @return the validFrom
	 */
	public Date getValidFrom() {
		return validFrom;
	}
	/**
	 * @return the validTo
	 */
	public Date getValidTo() {
		return validTo;
	}
	/**
	 * @param description the description to set
	 */
	public void setDescription(String description) {
		this.description = description;
	}
	/**
	 * @param id the id to set
	 */
	public void setId(int id) {
		this.id = id;
	}
	/**
	 * @param sharedFreeUnitServices the sharedFreeUnitServices to set
	 */
	public void setSharedFreeUnitServices(List sharedFreeUnitServices) {
		this.sharedFreeUnitServices = sharedFreeUnitServices;
	}
	/**
	 * @param validFrom the validFrom to set
	 */
	public void setValidFrom(Date validFrom) {
		this.validFrom = validFrom;
	}
	/**
	 * @param validTo the validTo to set
	 */
	public void setValidTo(Date validTo) {
		this.validTo = validTo;
	}
	/**
	 * @return the online
	 */
	public Boolean isOnline() {
		// Returns Boolean, not boolean. java.beans introspection accepts the "is" prefix only for
		// primitive boolean, so it sees no getter for online.
		return online;
	}
	/**
	 * @param online the online to set
	 */
	public void setOnline(Boolean online) {
		this.online = online;
	}
	/**
	 * @return the remainingTime
	 */
	public long getRemainingTime() {
		return remainingTime;
	}
	/**
	 * @param remainingTime the remainingTime to set
	 */
	public void setRemainingTime(long remainingTime) {
		this.remainingTime = remainingTime;
	}
	
	/**
	 * @return the availableBalance
	 */
	public double getAvailableBalance() {
		return availableBalance;
	}
	/**
	 * @return the balanceDate
	 */
	public Date getBalanceDate() {
		return balanceDate;
	}
	/**
	 * @param availableBalance the availableBalance to set
	 */
	public void setAvailableBalance(double availableBalance) {
		this.availableBalance = availableBalance;
	}
	/**
	 * @param balanceDate the balanceDate to set
	 */
	public void setBalanceDate(Date balanceDate) {
		this.balanceDate = balanceDate;
	}
	/**
	 * Duration is free text. remainingTime is a separate long with no unit fixed here.
	 */
	public String getDuration() {
		return duration;
	}
	public void setDuration(String duration) {
		this.duration = duration;
	}
	
}
