/*
 * Collects the values of one sim pos log entry as a serializable bean: an offer, its response, and
 * request and response texts. Every field is an object type and stays null until its setter runs,
 * so callers need a null check before unboxing any Integer getter. The no-argument constructor and
 * the plain accessors are all the class has; nothing validates the fields or links one to another.
 */
package com.sysabex.toska.model.comet;

import java.io.Serializable;
import java.sql.Date;

public class SimPosLog implements Serializable {
	
	private String msisdn;               
	private String entity;               
	private Integer offerId;             
	private String offerName;            
	private Integer nptype;              
	private String tpuser;               
	private String campaignUserCode;     
	/**
	 * responseDate is a java.sql.Date, so a plain java.util.Date must be converted before it can
	 * be passed to the setter.
	 */
	private Date responseDate;           
	private Integer responseType;        
	private String reason;               
	/**
	 * The getter and setter keep this field's spelling, paramaterType, while the next field is
	 * spelled parameterValue. Anything that binds by property name must use these exact spellings.
	 */
	private Integer paramaterType;       
	private Integer parameterValue;      
	/**
	 * tpRequest and tpResponse are plain strings; no format or length is imposed on them here.
	 */
	private String tpRequest;            
	private String tpResponse;           
	private String fullFillParams;       
	private Integer batchProcAction;  
	
	
	public SimPosLog() {
		
	}
	public Integer getBatchProcAction() {
		return batchProcAction;
	}
	public String getCampaignUserCode() {
		return campaignUserCode;
	}
	public String getEntity() {
		return entity;
	}
	public String getFullFillParams() {
		return fullFillParams;
	}
	public String getMsisdn() {
		return msisdn;
	}
	public Integer getNptype() {
		return nptype;
	}
	public Integer getOfferId() {
		return offerId;
	}
	public String getOfferName() {
		return offerName;
	}
	public Integer getParamaterType() {
		return paramaterType;
	}
	public Integer getParameterValue() {
		return parameterValue;
	}
	public String getReason() {
		return reason;
	}
	public Date getResponseDate() {
		return responseDate;
	}
	public Integer getResponseType() {
		return responseType;
	}
	public String getTpRequest() {
		return tpRequest;
	}
	public String getTpResponse() {
		return tpResponse;
	}
	public String getTpuser() {
		return tpuser;
	}
	public void setBatchProcAction(Integer batchProcAction) {
		this.batchProcAction = batchProcAction;
	}
	public void setCampaignUserCode(String campaignUserCode) {
		this.campaignUserCode = campaignUserCode;
	}
	public void setEntity(String entity) {
		this.entity = entity;
	}
	public void setFullFillParams(String fullFillParams) {
		this.fullFillParams = fullFillParams;
	}
	public void setMsisdn(String msisdn) {
		this.msisdn = msisdn;
	}
	public void setNptype(Integer nptype) {
		this.nptype = nptype;
	}
	public void setOfferId(Integer offerId) {
		this.offerId = offerId;
	}
	public void setOfferName(String offerName) {
		this.offerName = offerName;
	}
	public void setParamaterType(Integer paramaterType) {
		this.paramaterType = paramaterType;
	}
	public void setParameterValue(Integer parameterValue) {
		this.parameterValue = parameterValue;
	}
	public void setReason(String reason) {
		this.reason = reason;
	}
	public void setResponseDate(Date responseDate) {
		this.responseDate = responseDate;
	}
	public void setResponseType(Integer responseType) {
		this.responseType = responseType;
	}
	public void setTpRequest(String tpRequest) {
		this.tpRequest = tpRequest;
	}
	public void setTpResponse(String tpResponse) {
		this.tpResponse = tpResponse;
	}
	public void setTpuser(String tpuser) {
		this.tpuser = tpuser;
	}
	                     
}
