/*
 * Gathers the values for inserting a new subscription form: task key, user and application names,
 * source and line type codes, corporate id, authorized persons, an irtibat address number, phone
 * and fax, an mvpn option code, optional authorized person text and campaign details. The codes
 * here are ints and longs, while NewSubsFormView holds source, line type and mvpn option as
 * strings, so moving data between the two needs conversion.
 */
package com.sysabex.toska.model.csi;

import java.io.Serializable;

public class NewSubsFormInsert  implements Serializable{

	/**
	 * Package-private and fixed at 1. Changing it makes streams written with the old value fail to
	 * deserialize.
	 */
	static final long serialVersionUID = 1L;
	 

	private int taskKey;  
	private String userName;
	private String applicationName;
	private int sourceNo;
	private int lineType;
	private long corporateId;
	/**
	 * The first authorized person id is a primitive long and defaults to 0. The second is a boxed
	 * Long that stays null when not set.
	 */
	private long authorizedPersonId1;
	private Long authorizedPersonId2;
	/**
	 * Only the number is kept here. NewSubsFormView pairs the same number field with an
	 * irtibatAddress string.
	 */
	private long irtibatAddressNo;
	private String irtibatPhone;
	private String irtibatFax;
	private int mvpnOptCode;
	private String authorizedPersonOpt;
	/**
	 * Free text passed through unchanged, and no structure inside it is parsed here.
	 */
	private String fctCampaignDetails;
	
	public String getApplicationName() {
		return applicationName;
	}
	public long getAuthorizedPersonId1() {
		return authorizedPersonId1;
	}
	public Long getAuthorizedPersonId2() {
		return authorizedPersonId2;
	}
	public long getCorporateId() {
		return corporateId;
	}
	public long getIrtibatAddressNo() {
		return irtibatAddressNo;
	}
	public String getIrtibatPhone() {
		return irtibatPhone;
	}
	public int getLineType() {
		return lineType;
	}
	public int getMvpnOptCode() {
		return mvpnOptCode;
	}
	public int getSourceNo() {
		return sourceNo;
	}
	public int getTaskKey() {
		return taskKey;
	}
	public String getUserName() {
		return userName;
	}
	public void setApplicationName(String applicationName) {
		this.applicationName = applicationName;
	}
	public void setAuthorizedPersonId1(long authorizedPersonId1) {
		this.authorizedPersonId1 = authorizedPersonId1;
	}
	public void setAuthorizedPersonId2(Long authorizedPersonId2) {
		this.authorizedPersonId2 = authorizedPersonId2;
	}
	public void setCorporateId(long corporateId) {
		this.corporateId = corporateId;
	}
	public void setIrtibatAddressNo(long irtibatAddressNo) {
		this.irtibatAddressNo = irtibatAddressNo;
	}
	public void setIrtibatPhone(String irtibatPhone) {
		this.irtibatPhone = irtibatPhone;
	}
	public void setLineType(int lineType) {
		this.lineType = lineType;
	}
	public void setMvpnOptCode(int mvpnOptCode) {
		this.mvpnOptCode = mvpnOptCode;
	}
	public void setSourceNo(int sourceNo) {
		this.sourceNo = sourceNo;
	}
	public void setTaskKey(int taskKey) {
		this.taskKey = taskKey;
	}
	public void setUserName(String userName) {
		this.userName = userName;
	}
	public String getIrtibatFax() {
		return irtibatFax;
	}
	public void setIrtibatFax(String irtibatFax) {
		this.irtibatFax = irtibatFax;
	}
	public String getAuthorizedPersonOpt() {
		return authorizedPersonOpt;
	}
	public void setAuthorizedPersonOpt(String authorizedPersonOpt) {
		this.authorizedPersonOpt = authorizedPersonOpt;
	}
	public String getFctCampaignDetails() {
		return fctCampaignDetails;
	}
	public void setFctCampaignDetails(String fctCampaignDetails) {
		this.fctCampaignDetails = fctCampaignDetails;
	}
	
}
