/*
 * Serializable result carrying a main account amount, five dedicated account amounts and an
 * integer return code, each set and read through plain accessors.
 */
package com.sysabex.toska.model.ppas;

import java.io.Serializable;

public class DAClearedCredit implements Serializable {
	/**
	 * Amounts are boxed Doubles, so an amount that was never set reads back as null rather than 0.
	 */
	private Double mainAccount;
	private Double dedicatedAcc1;
	private Double dedicatedAcc2;
	private Double dedicatedAcc3;
	private Double dedicatedAcc4;
	private Double dedicatedAcc5;
	/**
	 * returnCode is a primitive int, so it reads 0 until set, and an unset code cannot be told
	 * apart from a real 0.
	 */
	private int returnCode;
	
	public Double getDedicatedAcc1() {
		return dedicatedAcc1;
	}
	public Double getDedicatedAcc2() {
		return dedicatedAcc2;
	}
	public Double getDedicatedAcc3() {
		return dedicatedAcc3;
	}
	public Double getDedicatedAcc4() {
		return dedicatedAcc4;
	}
	public Double getDedicatedAcc5() {
		return dedicatedAcc5;
	}
	public Double getMainAccount() {
		return mainAccount;
	}
	public int getReturnCode() {
		return returnCode;
	}
	public void setDedicatedAcc1(Double dedicatedAcc1) {
		this.dedicatedAcc1 = dedicatedAcc1;
	}
	public void setDedicatedAcc2(Double dedicatedAcc2) {
		this.dedicatedAcc2 = dedicatedAcc2;
	}
	
	public void setDedicatedAcc3(Double dedicatedAcc3) {
		this.dedicatedAcc3 = dedicatedAcc3;
	}
	public void setDedicatedAcc4(Double dedicatedAcc4) {
		this.dedicatedAcc4 = dedicatedAcc4;
	}
	public void setDedicatedAcc5(Double dedicatedAcc5) {
		this.dedicatedAcc5 = dedicatedAcc5;
	}
	public void setMainAccount(Double mainAccount) {
		this.mainAccount = mainAccount;
	}
	public void setReturnCode(int returnCode) {
		this.returnCode = returnCode;
	}
	
	
}
