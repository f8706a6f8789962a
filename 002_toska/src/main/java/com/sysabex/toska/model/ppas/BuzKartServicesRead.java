/*
 * Records one service subscription request and its outcome: a subscription id and service
 * description, the MSISDN, a status code with its text, request and response times, a channel, and
 * an error code with its description. Every method reads or replaces one field, so the bean holds
 * whatever the caller filled in, and it keeps no link between the status and error values.
 */
package com.sysabex.toska.model.ppas;

import java.io.Serializable;
import java.util.Date;

public class BuzKartServicesRead implements Serializable{
	/**
	 * A primitive long, so an unset id reads 0 rather than null.
	 */
	private long srvSubsId;
	private String srvDescription;
	private String msisdn;
	private String srvSubsStatus;
	private String srvSubsStatusDesc;
	/**
	 * Both dates are stored and returned as the same Date objects the caller passed, without
	 * copying.
	 */
	private Date requestDate;
	private Date responseDate;
	private String srvSubsChannel;
	/**
	 * errorCode and errorDescription are independent Strings; nothing here requires one when the
	 * other is set.
	 */
	private String errorCode;
	private String errorDescription;
	
	public String getErrorCode() {
		return errorCode;
	}
	public String getErrorDescription() {
		return errorDescription;
	}
	public String getMsisdn() {
		return msisdn;
	}	
	public Date getRequestDate() {
		return requestDate;
	}
	public Date getResponseDate() {
		return responseDate;
	}
	public String getSrvDescription() {
		return srvDescription;
	}
	public String getSrvSubsChannel() {
		return srvSubsChannel;
	}	
	public long getSrvSubsId() {
		return srvSubsId;
	}
	public String getSrvSubsStatus() {
		return srvSubsStatus;
	}
	
	public void setErrorCode(String errorCode) {
		this.errorCode = errorCode;
	}
	public void setErrorDescription(String errorDescription) {
		this.errorDescription = errorDescription;
	}
	public void setMsisdn(String msisdn) {
		this.msisdn = msisdn;
	}
	public void setRequestDate(Date requestDate) {
		this.requestDate = requestDate;
	}
	public void setResponseDate(Date responseDate) {
		this.responseDate = responseDate;
	}
	public void setSrvDescription(String srvDescription) {
		this.srvDescription = srvDescription;
	}
	public void setSrvSubsChannel(String srvSubsChannel) {
		this.srvSubsChannel = srvSubsChannel;
	}
	public void setSrvSubsId(long srvSubsId) {
		this.srvSubsId = srvSubsId;
	}
	public void setSrvSubsStatus(String srvSubsStatus) {
		this.srvSubsStatus = srvSubsStatus;
	}
	public String getSrvSubsStatusDesc() {
		return srvSubsStatusDesc;
	}
	public void setSrvSubsStatusDesc(String srvSubsStatusDesc) {
		this.srvSubsStatusDesc = srvSubsStatusDesc;
	}
}
