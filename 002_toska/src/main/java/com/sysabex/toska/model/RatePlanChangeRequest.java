package com.sysabex.toska.model;

import java.io.Serializable;

/**
 * Tariff change request that adds the old and new tariff code and description to what
 * CustomerRequest carries.
 */
public class RatePlanChangeRequest extends CustomerRequest implements Serializable {
	
	/**
	 * Fixed so serialized instances stay readable across builds. Change it only when the old
	 * serialized form is meant to stop loading.
	 */
	static final long serialVersionUID = 5673535327398779335L;
	/**
	 * Package-private, so classes in this package can set these without going through the setters.
	 */
	int oldTariffCode;
	String oldTariffDesc;
	
	int newTariffCode;
	String newTariffDesc;
				

	/**
	 * @return Returns the newTariffCode.
	 */
	public int getNewTariffCode() {
		return newTariffCode;
	}
	
	/**
	 * @return Returns the newTariffDesc.
	 */
	public String getNewTariffDesc() {
		return newTariffDesc;
	}
	
	/**
	 * @return Returns the oldTariffCode.
	 */
	public int getOldTariffCode() {
		return oldTariffCode;
	}
	/**
	 * @return Returns the oldTariffDesc.
	 */
	public String getOldTariffDesc() {
		return oldTariffDesc;
	}
	/**
	 * @param newCodetariff The newTariffCode to set.
	 */
	public void setNewTariffCode(int newCodetariff) {
		this.newTariffCode = newCodetariff;
	}
	

	/**
	 * @param newTariffDesc The newTariffDesc to set.
	 */
	public void setNewTariffDesc(String newTariffDesc) {
		this.newTariffDesc = newTariffDesc;
	}

	/**
	 * @param oldCodetariff The oldTariffCode to set.
	 */
	public void setOldTariffCode(int oldCodetariff) {
		this.oldTariffCode = oldCodetariff;
	}
	

	/**
	 * @param oldTariffDesc The oldTariffDesc to set.
	 */
	public void setOldTariffDesc(String oldTariffDesc) {
		this.oldTariffDesc = oldTariffDesc;
	}
}
