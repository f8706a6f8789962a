/*
 * Twelve text values of one service request, each with a getter and setter that read or overwrite
 * it directly and never check format or presence. Several accessor names differ from their field
 * names, such as getSRStatus for srStatus, getSuspect_CellularPhone for suspectCellularPhone and
 * getAQSID for aqsId. Tools that map by bean property therefore see the accessor-based names,
 * while Java serialization writes the field names.
 */
package com.sysabex.toska.model.contact;

import java.io.Serializable;

/**
 * Values of one service request (SR) to be put on the SR queue by ContactHistory.insertSRAQTea.
 * Every value is text; createDate is formatted by the caller (ContactHistoryUtility uses
 * dd/MM/yyyy HH:mm:ss).
 */
public class SRInsertAQParameters implements Serializable {

	private static final long serialVersionUID = 1941170436733625037L;
	private String srStatus;
	private String nprd;
	private String ncst;
	private String suspectCellularPhone;
	private String userId;
	private String applicationId;
	private String channelId;
	private String srDefId;
	private String activityTemplateId;
	private String aqsId;
	private String irId;
	private String createDate;

	/**
	 * Under JavaBeans rules, the property read through getSRStatus stays SRStatus because its
	 * first two letters are capitals. Renaming the method renames that property for anything that
	 * binds by it.
	 */
	public String getSRStatus() {
		return srStatus;
	}

	public void setSRStatus(String srStatus) {
		this.srStatus = srStatus;
	}

	public String getNprd() {
		return nprd;
	}

	public void setNprd(String nprd) {
		this.nprd = nprd;
	}

	public String getNcst() {
		return ncst;
	}

	public void setNcst(String ncst) {
		this.ncst = ncst;
	}

	/**
	 * The underscore is part of the property name suspect_CellularPhone, so matching by property
	 * has to keep it.
	 */
	public String getSuspect_CellularPhone() {
		return suspectCellularPhone;
	}

	public void setSuspect_CellularPhone(String suspectCellularPhone) {
		this.suspectCellularPhone = suspectCellularPhone;
	}

	public String getUserID() {
		return userId;
	}

	public void setUserID(String userId) {
		this.userId = userId;
	}

	public String getApplicationID() {
		return applicationId;
	}

	public void setApplicationID(String applicationId) {
		this.applicationId = applicationId;
	}

	public String getChannelID() {
		return channelId;
	}

	public void setChannelID(String channelId) {
		this.channelId = channelId;
	}

	public String getSRDefID() {
		return srDefId;
	}

	public void setSRDefID(String srDefId) {
		this.srDefId = srDefId;
	}

	public String getActivityTemplateID() {
		return activityTemplateId;
	}

	public void setActivityTemplateID(String activityTemplateId) {
		this.activityTemplateId = activityTemplateId;
	}

	public String getAQSID() {
		return aqsId;
	}

	public void setAQSID(String aqsId) {
		this.aqsId = aqsId;
	}

	public String getIRID() {
		return irId;
	}

	public void setIRID(String irId) {
		this.irId = irId;
	}

	public String getCreateDate() {
		return createDate;
	}

	public void setCreateDate(String createDate) {
		this.createDate = createDate;
	}
}
