/*
 * Serializable description of a charging period: an id, a period type, collect and charge start
 * weekday and day-of-month as strings, a description, a stat value and a second id,
 * chargePerIdHigh. The accessors only move values in and out. AccountChargeType repeats the same
 * schedule fields for a single account.
 */
package com.sysabex.toska.model.toplukontorcell;

import java.io.Serializable;

public class ChargePeriodType implements Serializable {

	private static final long serialVersionUID = -160219590510786605L;
	
	private int chargePerId;
	private String periodType;
	private String collectStartWeekDay;
	private String chargeStartWeekDay;
	private String collectStartDay;
	private String chargeStartDay;
	private String des;
	/**
	 * stat is a String here, while HybridPackage keeps its stat as a char.
	 */
	private String stat;
	/**
	 * This field has no access modifier, so any class in this package can read or write it
	 * directly without going through setChargePerIdHigh. It is still serialized with the other
	 * fields.
	 */
	int chargePerIdHigh;
	
	
	public int getChargePerId() {
		return chargePerId;
	}
	public void setChargePerId(int chargePerId) {
		this.chargePerId = chargePerId;
	}
	public int getChargePerIdHigh() {
		return chargePerIdHigh;
	}
	public void setChargePerIdHigh(int chargePerIdHigh) {
		this.chargePerIdHigh = chargePerIdHigh;
	}
	public String getChargeStartDay() {
		return chargeStartDay;
	}
	public void setChargeStartDay(String chargeStartDay) {
		this.chargeStartDay = chargeStartDay;
	}
	public String getChargeStartWeekDay() {
		return chargeStartWeekDay;
	}
	public void setChargeStartWeekDay(String chargeStartWeekDay) {
		this.chargeStartWeekDay = chargeStartWeekDay;
	}
	public String getCollectStartDay() {
		return collectStartDay;
	}
	public void setCollectStartDay(String collectStartDay) {
		this.collectStartDay = collectStartDay;
	}
	public String getCollectStartWeekDay() {
		return collectStartWeekDay;
	}
	public void setCollectStartWeekDay(String collectStartWeekDay) {
		this.collectStartWeekDay = collectStartWeekDay;
	}
	public String getDes() {
		return des;
	}
	public void setDes(String des) {
		this.des = des;
	}
	public String getPeriodType() {
		return periodType;
	}
	public void setPeriodType(String periodType) {
		this.periodType = periodType;
	}
	public String getStat() {
		return stat;
	}
	public void setStat(String stat) {
		this.stat = stat;
	}
	
}
