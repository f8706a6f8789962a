// Stand-in for the tariff system's (Totem) discounted MSISDN package offered on a tariff, which Toska converts to and from.
package com.sysabex.totem;

import java.io.Serializable;
import java.sql.Date;
import java.sql.Timestamp;

public class TariffDiscountedMsisdnPackage implements Serializable {

	private static final long serialVersionUID = 1L;

	private int id;
	private String ffShortDescription;
	private String ffDescription;
	private Date validFrom;
	private Date validTo;
	private String userName;
	private Timestamp processDate;
	private DiscountedMsisdnPackage discountedMsisdnPackage;
	private int vsCode;
	private String feeRemark;
	private boolean online;
	private Date chargeValidFrom;
	private Date chargeValidTo;
	private OptionType optionType;
	private String requestSMSText;
	private String activationSMSText;
	private boolean overwriteAccessFee;
	private float accessFee;
	private int accessFeePeriod;
	private boolean hasCampaign;
	private TariffService chargeService;
	private String vpnStatus;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getFfShortDescription() {
		return ffShortDescription;
	}

	public void setFfShortDescription(String ffShortDescription) {
		this.ffShortDescription = ffShortDescription;
	}

	public String getFfDescription() {
		return ffDescription;
	}

	public void setFfDescription(String ffDescription) {
		this.ffDescription = ffDescription;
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

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public Timestamp getProcessDate() {
		return processDate;
	}

	public void setProcessDate(Timestamp processDate) {
		this.processDate = processDate;
	}

	public DiscountedMsisdnPackage getDiscountedMsisdnPackage() {
		return discountedMsisdnPackage;
	}

	public void setDiscountedMsisdnPackage(DiscountedMsisdnPackage discountedMsisdnPackage) {
		this.discountedMsisdnPackage = discountedMsisdnPackage;
	}

	public int getVsCode() {
		return vsCode;
	}

	public void setVsCode(int vsCode) {
		this.vsCode = vsCode;
	}

	public String getFeeRemark() {
		return feeRemark;
	}

	public void setFeeRemark(String feeRemark) {
		this.feeRemark = feeRemark;
	}

	public boolean isOnline() {
		return online;
	}

	public void setOnline(boolean online) {
		this.online = online;
	}

	public Date getChargeValidFrom() {
		return chargeValidFrom;
	}

	public void setChargeValidFrom(Date chargeValidFrom) {
		this.chargeValidFrom = chargeValidFrom;
	}

	public Date getChargeValidTo() {
		return chargeValidTo;
	}

	public void setChargeValidTo(Date chargeValidTo) {
		this.chargeValidTo = chargeValidTo;
	}

	public OptionType getOptionType() {
		return optionType;
	}

	public void setOptionType(OptionType optionType) {
		this.optionType = optionType;
	}

	public String getRequestSMSText() {
		return requestSMSText;
	}

	public void setRequestSMSText(String requestSMSText) {
		this.requestSMSText = requestSMSText;
	}

	public String getActivationSMSText() {
		return activationSMSText;
	}

	public void setActivationSMSText(String activationSMSText) {
		this.activationSMSText = activationSMSText;
	}

	public boolean isOverwriteAccessFee() {
		return overwriteAccessFee;
	}

	public void setOverwriteAccessFee(boolean overwriteAccessFee) {
		this.overwriteAccessFee = overwriteAccessFee;
	}

	public float getAccessFee() {
		return accessFee;
	}

	public void setAccessFee(float accessFee) {
		this.accessFee = accessFee;
	}

	public int getAccessFeePeriod() {
		return accessFeePeriod;
	}

	public void setAccessFeePeriod(int accessFeePeriod) {
		this.accessFeePeriod = accessFeePeriod;
	}

	public boolean isHasCampaign() {
		return hasCampaign;
	}

	public void setHasCampaign(boolean hasCampaign) {
		this.hasCampaign = hasCampaign;
	}

	public TariffService getChargeService() {
		return chargeService;
	}

	public void setChargeService(TariffService chargeService) {
		this.chargeService = chargeService;
	}

	public String getVpnStatus() {
		return vpnStatus;
	}

	public void setVpnStatus(String vpnStatus) {
		this.vpnStatus = vpnStatus;
	}
}
