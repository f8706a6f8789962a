/*
 * Serializable bean holding one free-unit set's id, description, available balance and balance
 * date; it only stores and returns what callers set, with no checks and Java's defaults (0, null)
 * until set.
 */
package com.sysabex.toska.model.ws.freeUnit;

import java.io.Serializable;
import java.util.Date;

public class FuomSetUsage implements Serializable {

	static final long serialVersionUID = -8969893678826002275L;

	private int fuomSetId;

	private String fuomSetDesc;

	/**
	 * Kept as a float, so a balance set here is held only to float precision.
	 */
	private float availableBalance;

	private Date balanceDate;

	public FuomSetUsage() {
	}

	public float getAvailableBalance() {
		return availableBalance;
	}

	public void setAvailableBalance(float availableBalance) {
		this.availableBalance = availableBalance;
	}

	public Date getBalanceDate() {
		return balanceDate;
	}

	public void setBalanceDate(Date balanceDate) {
		this.balanceDate = balanceDate;
	}

	public String getFuomSetDesc() {
		return fuomSetDesc;
	}

	public void setFuomSetDesc(String fuomSetDesc) {
		this.fuomSetDesc = fuomSetDesc;
	}

	public int getFuomSetId() {
		return fuomSetId;
	}

	public void setFuomSetId(int fuomSetId) {
		this.fuomSetId = fuomSetId;
	}
}
