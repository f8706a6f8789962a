/*
 * Holds one log record about an OptionRequest: who entered it and when, a response text, and two
 * int sequence numbers. Fields are read and set only through plain getters and setters with no
 * checks, so nulls and zeros pass through unchanged.
 */
package com.sysabex.toska.model.optionInfrastructure;

import java.io.Serializable;
import java.util.Date;

public class OptionLogStatus implements Serializable{
	
	private static final long serialVersionUID = -5197080595154610609L;
	/**
	 * Stored by reference, and java.util.Date is mutable, so a caller that later changes its Date
	 * also changes this record.
	 */
	private Date entDate;
	private String entUser;
	private OptionRequest optionRequest;
	private String responseDescription;
	private int ratePlanSequence;
	private int logSequence;
	
	
	public Date getEntDate(){
		return entDate;
	}
	public void setEntDate(Date entDate){
		this.entDate = entDate;
	}
	
	
	public String getEntUser(){
		return entUser;
	}
	
	public void setEntUser(String entUser){
		this.entUser = entUser;
	}
	
	
	public OptionRequest getOptionRequest(){
		return optionRequest;
	}
	
	public void setOptionRequest(OptionRequest optionRequest){
		this.optionRequest = optionRequest;
	}
	
	
	public int getRatePlanSequence(){
		return ratePlanSequence;
	}
	
	public void setRatePlanSequence(int ratePlanSequence){
		this.ratePlanSequence = ratePlanSequence;
	}
	
	
	public String getResponseDescription(){
		return responseDescription;
	}
	public void setResponseDescription(String responseDescription){
		this.responseDescription = responseDescription;
	}
	
	
	public int getLogSequence(){
		return logSequence;
	}
	public void setLogSequence(int logSequence){
		this.logSequence = logSequence;
	}

}
