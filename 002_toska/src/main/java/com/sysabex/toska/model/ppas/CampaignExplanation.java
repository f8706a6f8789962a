/*
 * Describes one campaign and one of its detail rows in a single serializable bean: two campaign
 * ids as text, a channel, a name, a description and an application id, actual and planned start
 * and end dates, a status, the ltr count and period, an account type and user, main and detail
 * ids, an account number, an accumulator maximum and type, a detail status, and an error message
 * with its number. Each method only reads or sets one field, so nothing ties the dates, statuses
 * or ids together.
 */
package com.sysabex.toska.model.ppas;

import java.io.Serializable;
import java.util.Date;

public class CampaignExplanation implements Serializable {
	/**
	 * Both campaign ids are Strings that the bean keeps side by side; neither is derived from the
	 * other.
	 */
	private String campaignID1;
	private String campaignID2;
	/**
	 * The channel is kept as a bare int, with no named constants for it in this class.
	 */
	private int campaignChannel;
	private String campaignName;
	private String campaignDescription;
	private String campaignApplicationID;
	/**
	 * The actual dates here and the planned dates further down are separate fields; setting one
	 * pair leaves the other untouched.
	 */
	private Date campaignStartDate;
	private Date campaignEndDate;
	/**
	 * campaignStatus and campaignDetail_status are separate ints, and both read 0 until set.
	 */
	private int campaignStatus;
	private int ltrCount;
	private int ltrPeriod;
	private Date campaignPlannedStartDate;
	private Date campaignPlannedEndDate;
	private String accountType;
	private String user;
	/**
	 * The main and detail ids are primitive longs, so an unset id reads 0.
	 */
	private long campaignMainID;
	private long campaignDetailID;
	/**
	 * accountNo is an int while accountType above is a String; the two are set independently.
	 */
	private int accountNo;
	private int accuMaxValue;
	private String accuType;
	private int campaignDetail_status;
	/**
	 * errMsg and errNo are carried as a pair of plain fields; errNo reads 0 and errMsg reads null
	 * until set.
	 */
	private String errMsg;
	private int errNo;
	
	public String getAccountType() {
		return accountType;
	}
	public void setAccountType(String accountType) {
		this.accountType = accountType;
	}
	public String getCampaignApplicationID() {
		return campaignApplicationID;
	}
	public void setCampaignApplicationID(String campaignApplicationID) {
		this.campaignApplicationID = campaignApplicationID;
	}
	public int getCampaignChannel() {
		return campaignChannel;
	}
	public void setCampaignChannel(int campaignChannel) {
		this.campaignChannel = campaignChannel;
	}
	public String getCampaignDescription() {
		return campaignDescription;
	}
	public void setCampaignDescription(String campaignDescription) {
		this.campaignDescription = campaignDescription;
	}
	public Date getCampaignEndDate() {
		return campaignEndDate;
	}
	public void setCampaignEndDate(Date campaignEndDate) {
		this.campaignEndDate = campaignEndDate;
	}
	public String getCampaignID1() {
		return campaignID1;
	}
	public void setCampaignID1(String campaignID1) {
		this.campaignID1 = campaignID1;
	}
	public String getCampaignID2() {
		return campaignID2;
	}
	public void setCampaignID2(String campaignID2) {
		this.campaignID2 = campaignID2;
	}
	public String getCampaignName() {
		return campaignName;
	}
	public void setCampaignName(String campaignName) {
		this.campaignName = campaignName;
	}
	public Date getCampaignPlannedEndDate() {
		return campaignPlannedEndDate;
	}
	public void setCampaignPlannedEndDate(Date campaignPlannedEndDate) {
		this.campaignPlannedEndDate = campaignPlannedEndDate;
	}
	public Date getCampaignPlannedStartDate() {
		return campaignPlannedStartDate;
	}
	public void setCampaignPlannedStartDate(Date campaignPlannedStartDate) {
		this.campaignPlannedStartDate = campaignPlannedStartDate;
	}
	public Date getCampaignStartDate() {
		return campaignStartDate;
	}
	public void setCampaignStartDate(Date campaignStartDate) {
		this.campaignStartDate = campaignStartDate;
	}
	public int getCampaignStatus() {
		return campaignStatus;
	}
	public void setCampaignStatus(int campaignStatus) {
		this.campaignStatus = campaignStatus;
	}
	public int getLtrCount() {
		return ltrCount;
	}
	public void setLtrCount(int ltrCount) {
		this.ltrCount = ltrCount;
	}
	public int getLtrPeriod() {
		return ltrPeriod;
	}
	public void setLtrPeriod(int ltrPeriod) {
		this.ltrPeriod = ltrPeriod;
	}
	public String getUser() {
		return user;
	}
	public void setUser(String user) {
		this.user = user;
	}
	public int getAccountNo() {
		return accountNo;
	}
	public void setAccountNo(int accountNo) {
		this.accountNo = accountNo;
	}
	public int getAccuMaxValue() {
		return accuMaxValue;
	}
	public void setAccuMaxValue(int accuMaxValue) {
		this.accuMaxValue = accuMaxValue;
	}
	public String getAccuType() {
		return accuType;
	}
	public void setAccuType(String accuType) {
		this.accuType = accuType;
	}
	public int getCampaignDetail_status() {
		return campaignDetail_status;
	}
	public void setCampaignDetail_status(int campaignDetail_status) {
		this.campaignDetail_status = campaignDetail_status;
	}
	public long getCampaignMainID() {
		return campaignMainID;
	}
	public void setCampaignMainID(long campaignMainID) {
		this.campaignMainID = campaignMainID;
	}
	public long getCampaignDetailID() {
		return campaignDetailID;
	}
	public void setCampaignDetailID(long campaignDetailID) {
		this.campaignDetailID = campaignDetailID;
	}
	public String getErrMsg() {
		return errMsg;
	}
	public void setErrMsg(String errMsg) {
		this.errMsg = errMsg;
	}
	public int getErrNo() {
		return errNo;
	}
	public void setErrNo(int errNo) {
		this.errNo = errNo;
	}

}
