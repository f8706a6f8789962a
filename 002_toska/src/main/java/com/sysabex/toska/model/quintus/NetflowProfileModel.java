/*
 * Serializable bundle of a contact, a request, a task and sub-task, and branch, tag, start-step
 * and MSISDN values. Besides plain accessors, it offers shortcut getters that reach into the
 * nested QRequest, QTask and QContact objects, so callers can read keys and names without
 * unwrapping them. Those shortcuts need the related object to be set first.
 */
package com.sysabex.toska.model.quintus;

import java.io.Serializable;
import java.util.List;

public class NetflowProfileModel implements Serializable {

	private static final long serialVersionUID = 812472284883069455L;
	private String branchCode;
	private QContact contact;
	private String dataTag;
	private QRequest request;
	private String startStep;
	private QTask subTask;
	private QTask task;
	/**
	 * Raw List, so the element type is not checked when it is set or read.
	 */
	private List msisdnList;

	public String getBranchCode() {
		return branchCode;
	}

	public void setBranchCode(String branchCode) {
		this.branchCode = branchCode;
	}

	public QContact getContact() {
		return contact;
	}

	public void setContact(QContact contact) {
		this.contact = contact;
	}

	public String getDataTag() {
		return dataTag;
	}

	public void setDataTag(String dataTag) {
		this.dataTag = dataTag;
	}

	public QRequest getRequest() {
		return request;
	}

	public void setRequest(QRequest request) {
		this.request = request;
	}

	public String getStartStep() {
		return startStep;
	}

	public void setStartStep(String startStep) {
		this.startStep = startStep;
	}

	public QTask getSubTask() {
		return subTask;
	}

	public void setSubTask(QTask subTask) {
		this.subTask = subTask;
	}

	public QTask getTask() {
		return task;
	}

	public void setTask(QTask task) {
		this.task = task;
	}
	
    /**
     * Reads straight through request, so calling it before setRequest throws NullPointerException;
     * the same holds for the task, subTask and contact shortcuts below.
     */
    public String getRequestKey(){
    	return this.request.getPkey();
    }
    
    public String getTaskName(){
    	return this.task.getTaskName(); 
    }

	public String getSubTaskName() {
		return subTask.getTaskName();
	}
	
	public String getCreator(){
		return this.task.getTaskCreator();
	}

	public String getAppName() {
		return contact.getAppName();
	}

	/**
	 * Parses the contact's channel string as a decimal int, for example "12" gives 12; a null,
	 * blank or non-numeric channel makes Integer.parseInt throw NumberFormatException.
	 */
	public int getChannelKey() {
		return Integer.parseInt(contact.getChannel());
	}

	/**
	 * @return the msisdnList
	 */
	public List getMsisdnList() {
		return msisdnList;
	}

	/**
	 * @param msisdnList the msisdnList to set
	 */
	public void setMsisdnList(List msisdnList) {
		this.msisdnList = msisdnList;
	}
	
	
}
