/*
 * Serializable row of dedicated-account history: type, code, amount and currency, account and
 * operator ids, expiry, status, reason, campaign, channel and service update status. The event
 * time is held twice, as a string and as a Date, and the two are set separately, so a caller must
 * keep them in step. Every member is a plain getter or setter with no validation.
 */
package com.sysabex.toska.model.posi;

import java.io.Serializable;
import java.util.Date;

public class DAAHistory implements Serializable {
    /**
     * Fixed so that serialized instances stay readable while fields change compatibly; changing
     * this value makes earlier serialized objects fail to load with InvalidClassException.
     */
    private static final long serialVersionUID = -9156097059924117553L;

    private String dedadType;
    private String dedadCode;
    /**
     * Boxed Float that stays null until set; float precision means a stored amount may not exactly
     * equal the decimal the caller intended.
     */
    private Float dedadAmount;
    private String dedadCurrency;
    private String dedadDescription;
    private String dedadDateTime;
    private String dedadOpId;
    private String dedadAccId;
    private String dedadExpiry;
    private String dedadStatus;
    private String dedadReason;
    private String campaignName;
    private String dedadUserChannel;
    private String serviceUpdateStatus;
    private String dedAccName;

    /**
     * Date form of dedadDateTime; nothing here derives one from the other, so setting one leaves
     * the other unchanged.
     */
    private Date dedadDateTimeDate;

    public String getServiceUpdateStatus() {
		return serviceUpdateStatus;
	}

	public void setServiceUpdateStatus(String serviceUpdateStatus) {
		this.serviceUpdateStatus = serviceUpdateStatus;
	}

	/**
     * @return the serialversionuid
     */
    public static long getSerialVersionUID() {
	return serialVersionUID;
    }

    /**
     * @return the campaignName
     */
    public String getCampaignName() {
	return campaignName;
    }

    /**
     * @param campaignName
     *            the campaignName to set
     */
    public void setCampaignName(String campaignName) {
	this.campaignName = campaignName;
    }

    /**
     * @return the dedadReason
     */
    public String getDedadReason() {
	return dedadReason;
    }

    /**
     * @param dedadReason
     *            the dedadReason to set
     */
    public void setDedadReason(String dedadReason) {
	this.dedadReason = dedadReason;
    }

    public String getDedadAccId() {
	return dedadAccId;
    }

    public Float getDedadAmount() {
	return dedadAmount;
    }

    public String getDedadCode() {
	return dedadCode;
    }

    public String getDedadCurrency() {
	return dedadCurrency;
    }

    public String getDedadDateTime() {
	return dedadDateTime;
    }

    public String getDedadDescription() {
	return dedadDescription;
    }

    public String getDedadExpiry() {
	return dedadExpiry;
    }

    public String getDedadOpId() {
	return dedadOpId;
    }

    public String getDedadType() {
	return dedadType;
    }

    public void setDedadAccId(String dedadAccId) {
	this.dedadAccId = dedadAccId;
    }

    public void setDedadAmount(Float dedadAmount) {
	this.dedadAmount = dedadAmount;
    }

    public void setDedadCode(String dedadCode) {
	this.dedadCode = dedadCode;
    }

    public void setDedadCurrency(String dedadCurrency) {
	this.dedadCurrency = dedadCurrency;
    }

    public void setDedadDateTime(String dedadDateTime) {
	this.dedadDateTime = dedadDateTime;
    }

    public void setDedadDescription(String dedadDescription) {
	this.dedadDescription = dedadDescription;
    }

    public void setDedadExpiry(String dedadExpiry) {
	this.dedadExpiry = dedadExpiry;
    }

    public void setDedadOpId(String dedadOpId) {
	this.dedadOpId = dedadOpId;
    }

    public void setDedadType(String dedadType) {
	this.dedadType = dedadType;
    }

	public String getDedadStatus() {
		return dedadStatus;
	}

	public void setDedadStatus(String dedadStatus) {
		this.dedadStatus = dedadStatus;
	}

	public String getDedadUserChannel() {
		return dedadUserChannel;
	}

	public void setDedadUserChannel(String dedadUserChannel) {
		this.dedadUserChannel = dedadUserChannel;
	}

	/**
	 * The final accessors from here down cannot be overridden by a subclass, unlike the other
	 * accessors in this class.
	 */
	public final String getDedAccName() {
	    return dedAccName;
	}

	public final void setDedAccName(String dedAccName) {
	    this.dedAccName = dedAccName;
	}

	public final Date getDedadDateTimeDate() {
	    return dedadDateTimeDate;
	}

	/**
	 * The Date is kept by reference, so later changes to the passed object show up in this record.
	 */
	public final void setDedadDateTimeDate(Date dedadDateTimeDate) {
	    this.dedadDateTimeDate = dedadDateTimeDate;
	}
}
