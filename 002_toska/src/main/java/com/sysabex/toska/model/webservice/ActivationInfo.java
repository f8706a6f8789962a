/*
 * Holds one activation record as eight plain strings, from the activation date and dealer details
 * to the user id and a result code with an error message. Each field has a getter and setter that
 * store and return the value unchanged, with no parsing or checks, so fields stay null until set.
 * The fields have package access, so other classes in this package can also read or write them
 * directly without going through the accessors.
 */
package com.sysabex.toska.model.webservice;

import java.io.Serializable;

public class ActivationInfo implements Serializable {

	/**
	 * Java serialization compares this id when reading, so changing it makes streams written with
	 * the old value fail with InvalidClassException.
	 */
	private static final long serialVersionUID = -4012980390545500453L;
	
	/**
	 * The date stays a String and is never parsed here, so its format is whatever the setter
	 * received.
	 */
	String  activationDate;
	String dealerId;
	String subdealerId;
	String dealerDistrict;
	String dealerCityCode;
	String userId;
	/**
	 * resultCode and errMsg sit beside the data fields, and nothing here links them, so callers
	 * set and read each one themselves.
	 */
	String resultCode;
	String errMsg;
	
	public String getActivationDate() {
		return activationDate;
	}
	public void setActivationDate(String activationDate) {
		this.activationDate = activationDate;
	}
	public String getDealerId() {
		return dealerId;
	}
	public void setDealerId(String dealerId) {
		this.dealerId = dealerId;
	}
	public String getSubdealerId() {
		return subdealerId;
	}
	public void setSubdealerId(String subdealerId) {
		this.subdealerId = subdealerId;
	}
	public String getDealerDistrict() {
		return dealerDistrict;
	}
	public void setDealerDistrict(String dealerDistrict) {
		this.dealerDistrict = dealerDistrict;
	}
	public String getDealerCityCode() {
		return dealerCityCode;
	}
	public void setDealerCityCode(String dealerCityCode) {
		this.dealerCityCode = dealerCityCode;
	}
	public String getUserId() {
		return userId;
	}
	public void setUserId(String userId) {
		this.userId = userId;
	}
	public String getResultCode() {
		return resultCode;
	}
	public void setResultCode(String resultCode) {
		this.resultCode = resultCode;
	}
	public String getErrMsg() {
		return errMsg;
	}
	public void setErrMsg(String errMsg) {
		this.errMsg = errMsg;
	}

}
