/*
 * Serializable bean for one discounted MSISDN package. It holds descriptions, validity and
 * charge-validity date ranges, the acting user and processing time, SMS texts, fee settings, an
 * option type, a VPN status, and links to a DiscountedMsisdnPackage and a RatePlanService. Five
 * fields are public and also have accessors, so they can change without passing through any
 * setter. No method checks ranges, dates or links between fields.
 */
package com.sysabex.toska.model;

import java.io.Serializable;
import java.sql.Date;
import java.sql.Timestamp;

public class RatePlanDiscountedMsisdnPackage implements Serializable{

	private static final long serialVersionUID = 4378426933495490561L;
	
	private int id;
	private String ffShortDescription;
	private String ffDescription;
	/**
	 * validFrom and validTo are independent java.sql.Date values; nothing orders them or checks
	 * validTo against validFrom.
	 */
	private Date validFrom;
	private Date validTo;
	private String userName;
	private Timestamp processDate;
	private DiscountedMsisdnPackage discountedMsisdnPackage;
	/**
	 * Plain int; RatePlanService carries its own vsCode, and nothing here keeps the two equal.
	 */
	private int vsCode;
	private String feeRemark;
	/**
	 * Read through isOnline and written through setOnline rather than setIsOnline.
	 */
	private boolean isOnline;
	/**
	 * A second date range, separate from validFrom and validTo and set through its own setters.
	 */
	private Date chargeValidFrom;
	private Date chargeValidTo;
	private OptionType optionType;
	private String requestSMSText;
	private String activationSMSText;
	/**
	 * Public, so callers may assign it directly instead of calling setOverwriteAccessFee; both
	 * routes write the same field.
	 */
	public boolean overwriteAccessFee=false;
	/**
	 * Starts at 0 and is a float, so decimal amounts such as 0.1 are held only approximately.
	 */
	public float accessFee=0;
	/**
	 * Starts at -1 rather than 0, so a fresh package reports -1 from getAccessFeePeriod until a
	 * period is set.
	 */
	public int accessFeePeriod=-1;
	/**
	 * Public with no initializer, so it starts false; its getter is isHasCampaign.
	 */
	public boolean hasCampaign;
	/**
	 * Public reference, null until set; RatePlanService extends Service and carries its own
	 * vsCode.
	 */
	public RatePlanService ratePlanService;
	private String vpnStatus;

	public float getAccessFee() {
		return accessFee;
	}

	

	public void setAccessFee(float f) {
		accessFee = f;
	}

	public int getAccessFeePeriod() {
		return accessFeePeriod;
	}

	public void setAccessFeePeriod(int period) {
		accessFeePeriod = period;
	}

	public String getActivationSMSText() {
		return activationSMSText;
	}

	public void setActivationSMSText(String string) {
		activationSMSText = string;
	}

	public Date getChargeValidFrom() {
		return chargeValidFrom;
	}

	public Date getChargeValidTo() {
		return chargeValidTo;
	}

	public void setChargeValidFrom(Date date) {
		chargeValidFrom = date;
	}

	public void setChargeValidTo(Date date) {
		chargeValidTo = date;
	}

	public String getFeeRemark() {
		return feeRemark;
	}

	public String getFfDescription() {
		return ffDescription;
	}

	public String getFfShortDescription() {
		return ffShortDescription;
	}

	public boolean isHasCampaign() {
		return hasCampaign;
	}

	public void setFeeRemark(String string) {
		feeRemark = string;
	}

	public void setFfDescription(String string) {
		ffDescription = string;
	}

	public void setFfShortDescription(String string) {
		ffShortDescription = string;
	}

	public void setHasCampaign(boolean b) {
		hasCampaign = b;
	}

	public int getId() {
		return id;
	}

	public void setId(int i) {
		id = i;
	}

	public boolean isOnline() {
		return isOnline;
	}

	public void setOnline(boolean isOnline) {
		this.isOnline = isOnline;
	}

	public boolean isOverwriteAccessFee() {
		return overwriteAccessFee;
	}

	public void setOverwriteAccessFee(boolean overwriteAccessFee) {
		this.overwriteAccessFee = overwriteAccessFee;
	}

	

	public Timestamp getProcessDate() {
		return processDate;
	}

	public void setProcessDate(Timestamp processDate) {
		this.processDate = processDate;
	}

	public String getRequestSMSText() {
		return requestSMSText;
	}

	public void setRequestSMSText(String string) {
		requestSMSText = string;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public Date getValidFrom() {
		return validFrom;
	}

	public void setValidFrom(Date validFrom) {
		this.validFrom = validFrom;
	}

	public Date getValidTo() {
		return validTo;
	}

	public void setValidTo(Date validTo) {
		this.validTo = validTo;
	}

	public int getVsCode() {
		return vsCode;
	}

	public void setVsCode(int vsCode) {
		this.vsCode = vsCode;
	}

	public OptionType getOptionType() {
		return optionType;
	}

	public void setOptionType(OptionType optionType) {
		this.optionType = optionType;
	}

	public DiscountedMsisdnPackage getDiscountedMsisdnPackage() {
		return discountedMsisdnPackage;
	}

	public void setDiscountedMsisdnPackage(DiscountedMsisdnPackage discountedMsisdnPackage) {
		this.discountedMsisdnPackage = discountedMsisdnPackage;
	}


	public RatePlanService getRatePlanService() {
		return ratePlanService;
	}

	public void setRatePlanService(RatePlanService ratePlanService) {
		this.ratePlanService = ratePlanService;
	}

	public String getVpnStatus() {
		return vpnStatus;
	}

	public void setVpnStatus(String vpnStatus) {
		this.vpnStatus = vpnStatus;
	}

	

}
