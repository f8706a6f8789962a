/*
 * Records one SMS tied to an OptionRequest: its date, text, type number, service id, a return code
 * string and two sequence numbers, plus the creating user and date. Accessors only read or replace
 * fields, so callers must fill every value they need; ints stay 0 and references stay null
 * otherwise.
 */
package com.sysabex.toska.model.optionInfrastructure;

import java.io.Serializable;
import java.util.Date;

public class OptionSmsInfo implements Serializable{
	
	private static final long serialVersionUID = 7931751845030184885L;
	private Date actionCreationDate;
	private String actionCreationUser;
	private Date smsDate;
	private int serviceId;
	/**
	 * May be null or empty; no length limit is applied here.
	 */
	private String smsText;
	private int smsTypeNo;
	/**
	 * Kept as the String it was given; nothing here parses or checks it.
	 */
	private String vasReturnCode;
	private int ratePlanSequence;
	private OptionRequest optionRequest;
	/**
	 * Separate from ratePlanSequence; both are plain ints, and this class enforces no uniqueness
	 * or order on them.
	 */
	private int smsSequence;
	
	
	public OptionRequest getOptionRequest(){
		return optionRequest;
	}
	public void setOptionRequest(OptionRequest optionRequest){
		this.optionRequest = optionRequest;
	}
	
	
	public Date getActionCreationDate(){
		return actionCreationDate;
	}
	public void setActionCreationDate(Date actionCreationDate){
		this.actionCreationDate = actionCreationDate;
	}
	
	
	public String getActionCreationUser(){
		return actionCreationUser;
	}
	public void setActionCreationUser(String actionCreationUser){
		this.actionCreationUser = actionCreationUser;
	}
	
	
	public int getRatePlanSequence(){
		return ratePlanSequence;
	}
	public void setRatePlanSequence(int ratePlanSequence){
		this.ratePlanSequence = ratePlanSequence;
	}
	
	
	public int getServiceId(){
		return serviceId;
	}
	public void setServiceId(int serviceId){
		this.serviceId = serviceId;
	}
	
	
	public Date getSmsDate(){
		return smsDate;
	}
	public void setSmsDate(Date smsDate){
		this.smsDate = smsDate;
	}
	
	
	public int getSmsSequence(){
		return smsSequence;
	}
	public void setSmsSequence(int smsSequence){
		this.smsSequence = smsSequence;
	}
	
	
	public String getSmsText(){
		return smsText;
	}
	public void setSmsText(String smsText){
		this.smsText = smsText;
	}
	
	
	public int getSmsTypeNo(){
		return smsTypeNo;
	}
	public void setSmsTypeNo(int smsTypeNo){
		this.smsTypeNo = smsTypeNo;
	}
	
	
	public String getVasReturnCode(){
		return vasReturnCode;
	}
	public void setVasReturnCode(String vasReturnCode){
		this.vasReturnCode = vasReturnCode;
	}

}
