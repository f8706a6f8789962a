/*
 * Bundles the values of one request as a serializable bean: ids, task and product data, button and
 * event details, an SRResult, and transaction and activity strings. The class only stores and
 * returns what callers set. Nothing fills one field from another, checks fields against each
 * other, or copies a list or array. toString gives a short summary of four fields.
 */
package com.sysabex.toska.model.contact;

import java.io.Serializable;
import java.util.List;

public class Request implements Serializable {
	/**
	 * The fixed serialVersionUID keeps serialized instances readable after compatible changes to
	 * the class; changing it makes earlier serialized forms fail to deserialize.
	 */
	private static final long serialVersionUID = 4311029038681439796L;
	String applicationId;
	String requestId;
	/**
	 * requestIdArray has no accessors under its own name; getRequestIdResult and
	 * setRequestIdResult read and write it.
	 */
	String[] requestIdArray;
	String[] taskIdArray;
	String taskDetail;
	/**
	 * requestFormList and productIdList are raw List types, so their element types are not checked
	 * at compile time and callers must cast what they read.
	 */
	List requestFormList;
	String contactId;
	List productIdList;
	String workgroupName;
	String authenticationStatus;
	String buttonForm;
	String buttonGroup;
	String buttonName;
	String eventType;
	SRResult sRAQInsertResult;
	String srId;
	String dealerTypeId;
	String cTrnsType;
	String trnsId;
	String trnsDid;
	String actDate;
	String actValue;
	String sRDefID;
	String activityTemplateID;

	public String getApplicationId() {
		return applicationId;
	}

	public String getAuthenticationStatus() {
		return authenticationStatus;
	}

	public String getButtonForm() {
		return buttonForm;
	}

	public String getButtonGroup() {
		return buttonGroup;
	}

	public String getButtonName() {
		return buttonName;
	}

	public String getContactId() {
		return contactId;
	}

	public String getEventType() {
		return eventType;
	}

	public List getProductIdList() {
		return productIdList;
	}

	public List getRequestFormList() {
		return requestFormList;
	}

	public String getRequestId() {
		return requestId;
	}

	public String getTaskDetail() {
		return taskDetail;
	}

	public String getWorkgroupName() {
		return workgroupName;
	}

	public void setApplicationId(String applicationId) {
		this.applicationId = applicationId;
	}

	public void setAuthenticationStatus(String authenticationStatus) {
		this.authenticationStatus = authenticationStatus;
	}

	public void setButtonForm(String buttonForm) {
		this.buttonForm = buttonForm;
	}

	public void setButtonGroup(String buttonGroup) {
		this.buttonGroup = buttonGroup;
	}

	public void setButtonName(String buttonName) {
		this.buttonName = buttonName;
	}

	public void setContactId(String contactId) {
		this.contactId = contactId;
	}

	public void setEventType(String eventType) {
		this.eventType = eventType;
	}

	/**
	 * Stores the caller's list itself, not a copy, so later changes the caller makes to that list
	 * show through getProductIdList.
	 */
	public void setProductIdList(List productIdList) {
		this.productIdList = productIdList;
	}

	public void setRequestFormList(List requestFormList) {
		this.requestFormList = requestFormList;
	}

	public void setRequestId(String requestId) {
		this.requestId = requestId;
	}

	public void setTaskDetail(String taskDetail) {
		this.taskDetail = taskDetail;
	}

	public void setWorkgroupName(String workgroupName) {
		this.workgroupName = workgroupName;
	}

	public String[] getRequestIdResult() {
		return requestIdArray;
	}

	/**
	 * Writes requestIdArray; like the lists, the array is kept by reference.
	 */
	public void setRequestIdResult(String[] requestIdResult) {
		this.requestIdArray = requestIdResult;
	}

	public String[] getTaskIdArray() {
		return taskIdArray;
	}

	public void setTaskIdArray(String[] taskIdArray) {
		this.taskIdArray = taskIdArray;
	}

	/**
	 * Summarises only applicationId, requestId, taskDetail and contactId, and a null one prints as
	 * "null". For example, an applicationId of "A" alone gives "Request applicationId: A
	 * requestId: null taskDetail: null contactId: null".
	 */
	public String toString() {
		StringBuffer result = new StringBuffer();
		result.append("Request applicationId: ").append(getApplicationId()).append(" requestId: ").append(getRequestId())
				.append(" taskDetail: ").append(getTaskDetail()).append(" contactId: ").append(getContactId());

		return result.toString();
	}

	public SRResult getSRAQInsertResult() {
		return sRAQInsertResult;
	}

	/**
	 * The parameter name differs from the field, so the plain assignment needs no this qualifier.
	 * The same holds for setCTrnsType and setSRDefID.
	 */
	public void setSRAQInsertResult(SRResult insertResult) {
		sRAQInsertResult = insertResult;
	}

	public String getSrId() {
		return srId;
	}

	public void setSrId(String srId) {
		this.srId = srId;
	}

	public String getDealerTypeId() {
		return dealerTypeId;
	}

	public void setDealerTypeId(String dealerTypeId) {
		this.dealerTypeId = dealerTypeId;
	}

	public String getCTrnsType() {
		return cTrnsType;
	}

	public void setCTrnsType(String trnsType) {
		cTrnsType = trnsType;
	}

	public String getTrnsId() {
		return trnsId;
	}

	public void setTrnsId(String trnsId) {
		this.trnsId = trnsId;
	}

	public String getTrnsDid() {
		return trnsDid;
	}

	public void setTrnsDid(String trnsDid) {
		this.trnsDid = trnsDid;
	}

	public String getActDate() {
		return actDate;
	}

	public void setActDate(String actDate) {
		this.actDate = actDate;
	}

	public String getActValue() {
		return actValue;
	}

	public void setActValue(String actValue) {
		this.actValue = actValue;
	}

	public String getSRDefID() {
		return sRDefID;
	}

	public void setSRDefID(String defID) {
		sRDefID = defID;
	}

	public String getActivityTemplateID() {
		return activityTemplateID;
	}

	public void setActivityTemplateID(String activityTemplateID) {
		this.activityTemplateID = activityTemplateID;
	}
}
