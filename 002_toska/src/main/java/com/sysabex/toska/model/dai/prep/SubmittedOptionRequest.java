/*
 * Pairs an OptionRequest with an action date; the empty constructor plus plain getters and setters
 * let callers fill both fields after creation, and both stay null until set.
 */
package com.sysabex.toska.model.dai.prep;

import java.io.Serializable;
import java.sql.Date;

public class SubmittedOptionRequest implements Serializable{
	private OptionRequest opReq;   
	private Date actionDate;
	
	public SubmittedOptionRequest(){}
	
	public Date getActionDate(){
		return this.actionDate;
	}
	
	public OptionRequest getOpReq(){
		return opReq;
	}

	public void setActionDate(Date date){
		actionDate = date;
	}
	
	public void setOpReq(OptionRequest request){
		opReq = request;
	}
}
