/*
 * Carries notification settings for an invoice as a plain serializable bean. Six int values pair
 * an SMS entry and an email entry for each of three points: entry date, due date and before due
 * date. Each of those six has a matching Date, and the bean also holds two ints for before and
 * after the due date, processing and audit fields, a Channel, a Status, and a parameter id with
 * its description. Every field is read and written only through its getter and setter, with no
 * validation or cross-field rule, so callers decide which combinations are valid.
 */
package com.sysabex.toska.model;

import java.io.Serializable;
import java.util.Date;

public class InvoiceNotificationDetail implements Serializable {	
	/**
	 * A fixed version id keeps Java serialization from rejecting stored or transmitted instances
	 * after a recompile, as long as the field layout stays compatible; change it only when old
	 * serialized forms must be refused.
	 */
	private static final long serialVersionUID = 8545033407326968510L;
	/**
	 * Accepts any int, including zero and negatives, and nothing here checks it against
	 * afterDueDate.
	 */
	private int beforeDueDate;
	private int afterDueDate;
	/**
	 * Each int from here to beforeDueDateEmail has a Date field below with the same name plus the
	 * suffix Date. The setters update the two separately, so keeping a value and its date in step
	 * is up to the caller.
	 */
	private int entDateSMS;
	private int entDateEmail;
	private int dueDateSMS;
	private int dueDateEmail;
	private int beforeDueDateSMS;
	private int beforeDueDateEmail;
	private Date entDateSMSDate;
	private Date entDateEmailDate;
	private Date dueDateSMSDate;
	private Date dueDateEmailDate;
	private Date beforeDueDateSMSDate;
	private Date beforeDueDateEmailDate;
	private Date processDate;
	private String processUser;
	private String processLog;
	private Date modDate;
	private String modUser;
	private String entUser;
	/**
	 * Channel and Status are held by reference and stay null until set.
	 */
	private Channel channel;
	private Status status;
	private int paramId;
	private String paramDesc;
	
	/**
	 * Leaves every int at 0 and every Date, String, Channel and Status at null; callers fill the
	 * bean through the setters.
	 */
	public InvoiceNotificationDetail() {
		
	}

	public int getAfterDueDate() {
		return afterDueDate;
	}

	public void setAfterDueDate(int afterDueDate) {
		this.afterDueDate = afterDueDate;
	}

	public int getBeforeDueDate() {
		return beforeDueDate;
	}

	public void setBeforeDueDate(int beforeDueDate) {
		this.beforeDueDate = beforeDueDate;
	}

	public int getBeforeDueDateEmail() {
		return beforeDueDateEmail;
	}

	public void setBeforeDueDateEmail(int beforeDueDateEmail) {
		this.beforeDueDateEmail = beforeDueDateEmail;
	}

	public Date getBeforeDueDateEmailDate() {
		return beforeDueDateEmailDate;
	}

	/**
	 * Stores the caller's Date object itself rather than a copy, so later changes to that object
	 * also show through the getter; the same holds for every Date setter in this class.
	 */
	public void setBeforeDueDateEmailDate(Date beforeDueDateEmailDate) {
		this.beforeDueDateEmailDate = beforeDueDateEmailDate;
	}

	public int getBeforeDueDateSMS() {
		return beforeDueDateSMS;
	}

	public void setBeforeDueDateSMS(int beforeDueDateSMS) {
		this.beforeDueDateSMS = beforeDueDateSMS;
	}

	public Date getBeforeDueDateSMSDate() {
		return beforeDueDateSMSDate;
	}

	public void setBeforeDueDateSMSDate(Date beforeDueDateSMSDate) {
		this.beforeDueDateSMSDate = beforeDueDateSMSDate;
	}

	public int getDueDateEmail() {
		return dueDateEmail;
	}

	public void setDueDateEmail(int dueDateEmail) {
		this.dueDateEmail = dueDateEmail;
	}

	public Date getDueDateEmailDate() {
		return dueDateEmailDate;
	}

	public void setDueDateEmailDate(Date dueDateEmailDate) {
		this.dueDateEmailDate = dueDateEmailDate;
	}

	public int getDueDateSMS() {
		return dueDateSMS;
	}

	public void setDueDateSMS(int dueDateSMS) {
		this.dueDateSMS = dueDateSMS;
	}

	public Date getDueDateSMSDate() {
		return dueDateSMSDate;
	}

	public void setDueDateSMSDate(Date dueDateSMSDate) {
		this.dueDateSMSDate = dueDateSMSDate;
	}

	public int getEntDateEmail() {
		return entDateEmail;
	}

	public void setEntDateEmail(int entDateEmail) {
		this.entDateEmail = entDateEmail;
	}

	public Date getEntDateEmailDate() {
		return entDateEmailDate;
	}

	public void setEntDateEmailDate(Date entDateEmailDate) {
		this.entDateEmailDate = entDateEmailDate;
	}

	public int getEntDateSMS() {
		return entDateSMS;
	}

	public void setEntDateSMS(int entDateSMS) {
		this.entDateSMS = entDateSMS;
	}

	public Date getEntDateSMSDate() {
		return entDateSMSDate;
	}

	public void setEntDateSMSDate(Date entDateSMSDate) {
		this.entDateSMSDate = entDateSMSDate;
	}

	public Date getModDate() {
		return modDate;
	}

	public void setModDate(Date modDate) {
		this.modDate = modDate;
	}

	public String getModUser() {
		return modUser;
	}

	public void setModUser(String modUser) {
		this.modUser = modUser;
	}

	public Date getProcessDate() {
		return processDate;
	}

	public void setProcessDate(Date processDate) {
		this.processDate = processDate;
	}

	public String getProcessUser() {
		return processUser;
	}

	public void setProcessUser(String processUser) {
		this.processUser = processUser;
	}

	public Channel getChannel() {
		return channel;
	}

	public void setChannel(Channel channel) {
		this.channel = channel;
	}

	public Status getStatus() {
		return status;
	}

	public void setStatus(Status status) {
		this.status = status;
	}

	public String getParamDesc() {
		return paramDesc;
	}

	public void setParamDesc(String paramDesc) {
		this.paramDesc = paramDesc;
	}

	public int getParamId() {
		return paramId;
	}

	/**
	 * paramId and paramDesc are set independently, and nothing ties one to the other.
	 */
	public void setParamId(int paramId) {
		this.paramId = paramId;
	}

	public String getEntUser() {
		return entUser;
	}

	public void setEntUser(String entUser) {
		this.entUser = entUser;
	}

	public String getProcessLog() {
		return processLog;
	}

	public void setProcessLog(String processLog) {
		this.processLog = processLog;
	}

	
	
}
