/*
 * Holds one record as a mutable, serializable bean of six String fields. Each getter and setter
 * reads or stores a value unchanged. Only the default constructor exists, so all six start as
 * null.
 */
package com.sysabex.toska.model.mernis;

import java.io.Serializable;

public class MernisNotOkHistory implements Serializable {

	private static final long serialVersionUID = 2647805645851854888L;
	private String msisdn;
	/**
	 * Held as text rather than a Date, so sorting records by it compares characters, not points in
	 * time, unless the caller parses it first.
	 */
	private String communicationDate;
	private String communicationMethod;
	private String communicationAddress;
	private String user;
	private String processResult;
	
	public String getMsisdn() {
		return msisdn;
	}
	public void setMsisdn(String msisdn) {
		this.msisdn = msisdn;
	}
	public String getCommunicationDate() {
		return communicationDate;
	}
	public void setCommunicationDate(String communicationDate) {
		this.communicationDate = communicationDate;
	}
	public String getCommunicationMethod() {
		return communicationMethod;
	}
	public void setCommunicationMethod(String communicationMethod) {
		this.communicationMethod = communicationMethod;
	}
	public String getUser() {
		return user;
	}
	public void setUser(String user) {
		this.user = user;
	}
	public String getProcessResult() {
		return processResult;
	}
	public void setProcessResult(String processResult) {
		this.processResult = processResult;
	}
	public String getCommunicationAddress() {
		return communicationAddress;
	}
	public void setCommunicationAddress(String communicationAddress) {
		this.communicationAddress = communicationAddress;
	}
	
}
