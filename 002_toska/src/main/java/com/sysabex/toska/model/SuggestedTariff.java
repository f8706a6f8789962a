/*
 * Holds the data of one tariff suggestion as a serializable bean: text fields about the
 * subscriber's line, the available and recommended tariffs, and an error message, plus numeric
 * figures such as an average bill sum, total call time, SMS count and a usage rate. It has no
 * logic. Each setter stores its argument as given and each getter returns it, so an unset string
 * reads null and an unset number reads zero.
 */
package com.sysabex.toska.model;

import java.io.Serializable;

/**
 * Tarife öneri modeli.
 */
public class SuggestedTariff implements Serializable {
	
	/**
	 * Public no-arg constructor, so the bean can be built empty and filled through setters; every
	 * field keeps its default until set.
	 */
	public SuggestedTariff(){		
	}
	/**
	 * Fixed so that serialized instances stay readable across builds; changing this value makes
	 * older serialized forms fail to deserialize.
	 */
	static final long serialVersionUID = 754261280249910105L;
	
	private String gsmType;
	private String advantage;
	private String availableTariff;
	/**
	 * Reached only through getExtraMinute and setExtraMinute, so the bean property name is
	 * extraMinute even though the field starts with a capital letter.
	 */
	private String ExtraMinute;
	private String same3Numbers;
	private String sysabexNumbersAtWeekend;
	private String sysabexNumbersAtNight;	
	/**
	 * Nothing in this class links errorMsg to retVal; the caller must set both, and retVal reads 0
	 * until set.
	 */
	private String errorMsg;
	private String recommendedTariff;
	private String sameSysabexNumber;
	private String group;
	private int callRateWithSysabex;
	/**
	 * A float, unlike the int callRateWithSysabex just above, so it can hold a fractional rate;
	 * neither value is checked against any range.
	 */
	private float usageRate;
	
	
	private int retVal;
	/**
	 * Kept as a double and stored exactly as passed in, with no rounding, so any formatting of the
	 * sum is left to the reader of the value.
	 */
	private double avarageBillSum;
	private int totalContor;
	private int totalCallTime;	
	private int smsNumber;

	
	public String getAdvantage() {
		return advantage;
	}
	public String getAvailableTariff() {
		return availableTariff;
	}
	public double getAvarageBillSum() {
		return avarageBillSum;
	}
	public String getErrorMsg() {
		return errorMsg;
	}
	public String getExtraMinute() {
		return ExtraMinute;
	}
	public String getGsmType() {
		return gsmType;
	}
	public String getRecommendedTariff() {
		return recommendedTariff;
	}
	public int getRetVal() {
		return retVal;
	}
	public String getSame3Numbers() {
		return same3Numbers;
	}
	public String getSameSysabexNumber() {
		return sameSysabexNumber;
	}
	public int getTotalCallTime() {
		return totalCallTime;
	}
	public int getTotalContor() {
		return totalContor;
	}
	public String getSysabexNumbersAtNight() {
		return sysabexNumbersAtNight;
	}
	public String getSysabexNumbersAtWeekend() {
		return sysabexNumbersAtWeekend;
	}
	public void setAdvantage(String string) {
		advantage = string;
	}
	public void setAvailableTariff(String string) {
		availableTariff = string;
	}
	public void setAvarageBillSum(double d) {
		avarageBillSum = d;
	}
	public void setErrorMsg(String string) {
		errorMsg = string;
	}
	public void setExtraMinute(String string) {
		ExtraMinute = string;
	}
	public void setGsmType(String string) {
		gsmType = string;
	}
	public void setRecommendedTariff(String string) {
		recommendedTariff = string;
	}
	public void setRetVal(int i) {
		retVal = i;
	}
	public void setSame3Numbers(String string) {
		same3Numbers = string;
	}
	public void setSameSysabexNumber(String string) {
		sameSysabexNumber = string;
	}
	public void setTotalCallTime(int i) {
		totalCallTime = i;
	}
	public void setTotalContor(int i) {
		totalContor = i;
	}
	public void setSysabexNumbersAtNight(String string) {
		sysabexNumbersAtNight = string;
	}
	public void setSysabexNumbersAtWeekend(String string) {
		sysabexNumbersAtWeekend = string;
	}
	/**
	 * Gets the callRateWithSysabex.
	 * @return Returns a int
	 */
	public int getCallRateWithSysabex() {
		return callRateWithSysabex;
	}
	/**
	 * Sets the callRateWithSysabex.
	 * @param callRateWithSysabex The callRateWithSysabex to set
	 */
	public void setCallRateWithSysabex(int callRateWithSysabex) {
		this.callRateWithSysabex = callRateWithSysabex;
	}
	/**
	 * Gets the group.
	 * @return Returns a String
	 */
	public String getGroup() {
		return group;
	}
	/**
	 * Gets the smsNumber.
	 * @return Returns a int
	 */
	public int getSmsNumber() {
		return smsNumber;
	}
	/**
	 * Gets the usageRate.
	 * @return Returns a float
	 */
	public float getUsageRate() {
		return usageRate;
	}
	
	/**
	 * Sets the group.
	 * @param group The group to set
	 */
	public void setGroup(String group) {
		this.group = group;
	}
	/**
	 * Sets the smsNumber.
	 * @param smsNumber The smsNumber to set
	 */
	public void setSmsNumber(int smsNumber) {
		this.smsNumber = smsNumber;
	}
	/**
	 * Sets the usageRate.
	 * @param usageRate The usageRate to set
	 */
	public void setUsageRate(float usageRate) {
		this.usageRate = usageRate;
	}

}
