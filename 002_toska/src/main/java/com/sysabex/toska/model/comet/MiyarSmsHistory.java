/*
 * Holds one SMS history record as a serializable bean with a no-argument constructor and a plain
 * getter and setter per field, with no logic of its own.
 */
package com.sysabex.toska.model.comet;

import java.io.Serializable;
import java.sql.Date;

public class MiyarSmsHistory implements Serializable{
	
	static final long serialVersionUID = 612804269623925146L;
	
	private Date  entryDate;
	private String msisdn;
	private String sms;
	/**
	 * The id is a double while the counts below are int. Unset primitive fields read as 0, not
	 * null, so an unset value can't be told from a real zero.
	 */
	private double smsId;
	private int smsNum;
	private int smsPoolHistory;
	private int smsUnMatch;
	
	
	public MiyarSmsHistory() {
		
	}
	public Date getEntryDate() {
		return entryDate;
	}
	public String getMsisdn() {
		return msisdn;
	}
	public String getSms() {
		return sms;
	}
	public double getSmsId() {
		return smsId;
	}
	public int getSmsNum() {
		return smsNum;
	}
	public int getSmsPoolHistory() {
		return smsPoolHistory;
	}
	public int getSmsUnMatch() {
		return smsUnMatch;
	}
	public void setEntryDate(Date entryDate) {
		this.entryDate = entryDate;
	}
	public void setMsisdn(String msisdn) {
		this.msisdn = msisdn;
	}
	public void setSms(String sms) {
		this.sms = sms;
	}
	public void setSmsId(double smsId) {
		this.smsId = smsId;
	}
	public void setSmsNum(int smsNum) {
		this.smsNum = smsNum;
	}
	public void setSmsPoolHistory(int smsPoolHistory) {
		this.smsPoolHistory = smsPoolHistory;
	}
	public void setSmsUnMatch(int smsUnMatch) {
		this.smsUnMatch = smsUnMatch;
	}


	
}
