/*
 * Keeps the dates of one subscription period for an OptionRequest, the begin, planned expire,
 * actual expire and creation dates, together with a rate plan sequence and the discountedMsisdns
 * string array. No accessor compares the dates, so an actual expire date before the begin date is
 * accepted.
 */
package com.sysabex.toska.model.optionInfrastructure;

import java.io.Serializable;
import java.util.Date;

public class OptionSubscriptionHistory implements Serializable{
	
	private static final long serialVersionUID = -1343254510206595465L;
	private int ratePlanSequence;
	private OptionRequest optionRequest;	
	private Date actualExpireDate;
	private Date actionCreationDate;
	private Date beginDate;
	/**
	 * The setter stores the caller's array and the getter returns that same array, so element
	 * changes on either side show in this object; null is kept as null.
	 */
	private String[] discountedMsisdns;
	private Date plannedExpireDate;
	
	
	public Date getActionCreationDate(){
		return actionCreationDate;
	}
	public void setActionCreationDate(Date actionCreationDate){
		this.actionCreationDate = actionCreationDate;
	}
	
	
	public Date getActualExpireDate(){
		return actualExpireDate;
	}
	public void setActualExpireDate(Date actualExpireDate){
		this.actualExpireDate = actualExpireDate;
	}
	
	
	public Date getBeginDate(){
		return beginDate;
	}
	public void setBeginDate(Date beginDate){
		this.beginDate = beginDate;
	}
	
	
	public String[] getDiscountedMsisdns(){
		return discountedMsisdns;
	}
	public void setDiscountedMsisdns(String[] discountedMsisdns){
		this.discountedMsisdns = discountedMsisdns;
	}
	
	public OptionRequest getOptionRequest(){
		return optionRequest;
	}
	
	public void setOptionRequest(OptionRequest optionRequest){
		this.optionRequest = optionRequest;
	}
	
	
	public Date getPlannedExpireDate(){
		return plannedExpireDate;
	}
	public void setPlannedExpireDate(Date plannedExpireDate){
		this.plannedExpireDate = plannedExpireDate;
	}
	
	
	public int getRatePlanSequence(){
		return ratePlanSequence;
	}
	public void setRatePlanSequence(int ratePlanSequence){
		this.ratePlanSequence = ratePlanSequence;
	}

}
