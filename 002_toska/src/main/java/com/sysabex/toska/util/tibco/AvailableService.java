/*
 * Holds one available service's data as public, mutable fields with no behaviour: a service count
 * plus string codes, descriptions, fees, intervals and indicators.
 */
package com.sysabex.toska.util.tibco;

public class AvailableService
{

	/**
	 * This is the only field that is not a String; as an Integer it stays null until assigned.
	 */
	public Integer numOfServices;
	public String serviceCode;
	public String serviceShortDesc;
	public String serviceLongDesc;
	public String subsFee;
	public String accessFee;
	public String coreServiceIndicator;
	public String intervalType;
	public String interval;
	public String prorateIndicator;
	public String serviceIndicator;
	public String eventFee;
	public String advanceFlag;
	public String suspensionIndicator;
	public String amountIndicator;
	public String ratingIntervalCode;
	public String ratingIntervalDesc;
	public String usagePackageCode;
	public String serviceCategory;
	public String networkSubtype;
	public String gprs;
}
