/*
 * Describes one request against an Option: its date, free-text description, Status and an int type
 * id. The log, SMS, request-info and subscription-history records in this package each hold a
 * reference back to an instance of it.
 */
package com.sysabex.toska.model.optionInfrastructure;

import com.sysabex.toska.model.Status;

import java.io.Serializable;
import java.util.Date;

public class OptionRequest implements Serializable{
	
	private static final long serialVersionUID = -1016362296089386178L;
	private Option option;
	private Date requestDate;
	private String requestDescription;
	private Status status;
	/**
	 * Plain int with no range check; it stays 0 until setRequestTypeId is called.
	 */
	private int requestTypeId;
	
	
	public Option getOption(){
		return option;
	}
	public void setOption(Option option){
		this.option = option;
	}
	
	
	public Date getRequestDate(){
		return requestDate;
	}
	public void setRequestDate(Date requestDate){
		this.requestDate = requestDate;
	}
	
	
	public String getRequestDescription(){
		return requestDescription;
	}
	public void setRequestDescription(String requestDescription){
		this.requestDescription = requestDescription;
	}
	
	
	public int getRequestTypeId(){
		return requestTypeId;
	}
	public void setRequestTypeId(int requestTypeId){
		this.requestTypeId = requestTypeId;
	}
	
	
	public Status getStatus(){
		return status;
	}
	public void setStatus(Status status){
		this.status = status;
	}

}
