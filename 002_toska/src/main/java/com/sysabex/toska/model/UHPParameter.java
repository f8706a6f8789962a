/*
 * Serializable parameter bundle for one request. It holds origin fields (office code and type,
 * dealer code, user, source, module name), subject fields (a GSM and SimCard, profile, parameters,
 * explanation, TAM record number, way, cost id) and outcome fields (result, status, data-out
 * string, transaction date). Every member is a plain accessor with no validation, so any field may
 * be null until set.
 */
package com.sysabex.toska.model;

import com.sysabex.toska.model.util.ToskaDate;

import java.io.Serializable;

public class UHPParameter implements Serializable {

	static final long serialVersionUID = -1077644635595415273L;
	
	/**
	 * Package-private fields, so classes in this package can bypass the accessors.
	 */
	String officeCode;
	String officeType;
	String dealerCode;
	User user;
	String source;
	String moduleName;
	GSM gsm;
	String requestID;
	String requestReason;
	SimCard simCard;
	String profile;
	/**
	 * Parameters are one raw string; nothing here splits or checks it.
	 */
	String parameters;
	String explain;
	String tamRecordNo;
	String way;
	/**
	 * costId and result are boxed Integers, so null marks a value as unset, where a primitive
	 * would default to 0.
	 */
	Integer costId;
	/**
	 * Has its own setter; the class never derives this string from the other fields.
	 */
	String dataOutParameter;
	Integer result;
	ToskaDate transactionDate;
	Status status;
	
	public String getDataOutParameter() {
		return dataOutParameter;
	}
	public String getDealerCode() {
		return dealerCode;
	}
	public String getExplain() {
		return explain;
	}
	public GSM getGsm() {
		return gsm;
	}
	public String getModuleName() {
		return moduleName;
	}
	public String getOfficeCode() {
		return officeCode;
	}
	public String getOfficeType() {
		return officeType;
	}
	public String getParameters() {
		return parameters;
	}
	public String getProfile() {
		return profile;
	}
	public String getRequestID() {
		return requestID;
	}
	public String getRequestReason() {
		return requestReason;
	}
	public Integer getResult() {
		return result;
	}
	public SimCard getSimCard() {
		return simCard;
	}
	public String getSource() {
		return source;
	}
	public String getTamRecordNo() {
		return tamRecordNo;
	}
	public User getUser() {
		return user;
	}
	public String getWay() {
		return way;
	}
	public void setDataOutParameter(String value) {
		this.dataOutParameter = value;
	}
	public void setDealerCode(String value) {
		this.dealerCode = value;
	}
	public void setExplain(String value) {
		this.explain = value;
	}
	public void setGsm(GSM gsm) {
		this.gsm = gsm;
	}
	public void setModuleName(String value) {
		this.moduleName = value;
	}
	public void setOfficeCode(String value) {
		this.officeCode = value;
	}
	public void setOfficeType(String value) {
		this.officeType = value;
	}
	public void setParameters(String value) {
		this.parameters = value;
	}
	public void setProfile(String value) {
		this.profile = value;
	}
	public void setRequestID(String value) {
		this.requestID = value;
	}
	public void setRequestReason(String value) {
		this.requestReason = value;
	}
	public void setResult(Integer value) {
		this.result = value;
	}
	public void setSimCard(SimCard card) {
		this.simCard = card;
	}
	public void setSource(String value) {
		this.source = value;
	}
	public void setTamRecordNo(String value) {
		this.tamRecordNo = value;
	}
	public void setUser(User user) {
		this.user = user;
	}
	public void setWay(String value) {
		this.way = value;
	}
	public Integer getCostId() {
		return costId;
	}
	public void setCostId(Integer value) {
		this.costId = value;
	}
	public Status getStatus() {
		return status;
	}
	public void setStatus(Status status) {
		this.status = status;
	}
	public ToskaDate getTransactionDate() {
		return transactionDate;
	}
	public void setTransactionDate(ToskaDate date) {
		// Works without this. because the parameter name differs from the field name.
		transactionDate = date;
	}
}
