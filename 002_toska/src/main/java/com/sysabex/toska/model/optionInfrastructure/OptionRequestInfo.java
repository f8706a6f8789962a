/*
 * Carries the details attached to one OptionRequest: the creating and modifying users with their
 * dates, the Campaign and Channel, three Process references, two float amounts, an int period, an
 * int channel id and a rate plan sequence. It holds no logic; each accessor just reads or replaces
 * one field, so no value is checked, defaulted or kept consistent with another.
 */
package com.sysabex.toska.model.optionInfrastructure;

import com.sysabex.toska.model.Campaign;
import com.sysabex.toska.model.Channel;
import com.sysabex.toska.model.Process;

import java.io.Serializable;
import java.util.Date;

public class OptionRequestInfo implements Serializable{
	
	private static final long serialVersionUID = 1270601422702537400L;
	private Date actionCreationDate;
	private String actionCreationUser;
	private Campaign campaign;
	private Channel channel;
	/**
	 * Kept as float, as is serviceFee; a decimal such as 0.1 is held as the nearest binary float,
	 * and both read 0.0 until set.
	 */
	private float dedicatedAccountAmount;
	private Date modificationDate;
	private String modificationUser;
	/**
	 * The import of com.sysabex.toska.model.Process shadows java.lang.Process, so all three
	 * Process fields here are that model type, not an operating-system process.
	 */
	private Process pabosProcess;
	private Process ptsProcess;
	private float serviceFee;
	private int servicePeriod;
	/**
	 * A separate int from the channel field; nothing here ties the two together, so setting one
	 * leaves the other as it was.
	 */
	private int totemChannelId;
	private Process totemProcess;
	/**
	 * The same kind of int that the log, SMS and subscription-history records carry next to their
	 * own OptionRequest; it is 0 until set.
	 */
	private int ratePlanSequence;
	private OptionRequest optionRequest;
	
	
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
	
	
	public Campaign getCampaign(){
		return campaign;
	}
	public void setCampaign(Campaign campaign){
		this.campaign = campaign;
	}
	
	
	public Channel getChannel(){
		return channel;
	}
	public void setChannel(Channel channel){
		this.channel = channel;
	}
	
	
	public float getDedicatedAccountAmount(){
		return dedicatedAccountAmount;
	}
	public void setDedicatedAccountAmount(float dedicatedAccountAmount){
		this.dedicatedAccountAmount = dedicatedAccountAmount;
	}
	
	
	public Date getModificationDate(){
		return modificationDate;
	}
	public void setModificationDate(Date modificationDate){
		this.modificationDate = modificationDate;
	}
	
	public String getModificationUser(){
		return modificationUser;
	}
	public void setModificationUser(String modificationUser){
		this.modificationUser = modificationUser;
	}
	
	
	public Process getPabosProcess(){
		return pabosProcess;
	}
	public void setPabosProcess(Process pabosProcess){
		this.pabosProcess = pabosProcess;
	}
	
	
	public Process getPtsProcess(){
		return ptsProcess;
	}
	public void setPtsProcess(Process ptsProcess){
		this.ptsProcess = ptsProcess;
	}
	
	
	public int getRatePlanSequence(){
		return ratePlanSequence;
	}
	public void setRatePlanSequence(int ratePlanSequence){
		this.ratePlanSequence = ratePlanSequence;
	}
	
	
	public float getServiceFee(){
		return serviceFee;
	}
	public void setServiceFee(float serviceFee){
		this.serviceFee = serviceFee;
	}
	
	
	public int getServicePeriod(){
		return servicePeriod;
	}
	public void setServicePeriod(int servicePeriod){
		this.servicePeriod = servicePeriod;
	}
	
	
	public int getTotemChannelId(){
		return totemChannelId;
	}
	public void setTotemChannelId(int totemChannelId){
		this.totemChannelId = totemChannelId;
	}
	
	public Process getTotemProcess(){
		return totemProcess;
	}
	
	public void setTotemProcess(Process totemProcess){
		this.totemProcess = totemProcess;
	}
	

}
