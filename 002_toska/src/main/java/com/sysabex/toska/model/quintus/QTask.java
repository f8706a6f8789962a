/*
 * Carries one task as a flat, serializable set of strings plus a raw Vector held in TechForms.
 * Each setter only stores its argument and each getter returns the stored value, so there is no
 * validation, conversion or cross-field rule. A field reads null until it is set, and status,
 * dates and people can disagree without complaint. Because the class is Serializable, an instance
 * can be written out whole, including whatever sits in TechForms.
 */
package com.sysabex.toska.model.quintus;

import java.io.Serializable;
import java.util.Vector;

public class QTask implements Serializable {
	
	/**
	 * Fixed serialization version; if it changes, streams written with the old value fail to
	 * deserialize with an InvalidClassException.
	 */
	static final long serialVersionUID = -8362016861704281473L;


	/**
	 * Key values are held as strings, so any comparison made on them elsewhere compares text; for
	 * example "10" sorts before "9".
	 */
	private String taskPkey;
	private String taskNprd;
	
	private String taskRefNo;
	private String taskPriority;
	private String taskTemplateSummary;
	private String taskTemplateKey;
	private String taskDetails;
	private String taskProduct;
	private String taskProductType;
	private String taskCFname;
	private String taskCLName;
	
	private String taskName;
	
	/**
	 * These _key strings are stored independently of taskDetails and taskName; setting one never
	 * changes the other.
	 */
	private String taskDescription_key;
	private String taskHistory_key;
	
	/**
	 * All seven dates are plain strings in whatever format the caller supplies. No parsing
	 * happens, so sorting them compares text, and nothing ties a date being set to the value of
	 * taskStatus.
	 */
	private String taskDateCreated;
	private String taskDateAssigned;
	private String taskDateOwned;
	private String taskDatePending;
	private String taskDateClosed;
	private String taskDateCancelled;
	private String taskDateOnhold;
	
	private String taskType;
	private String taskStatus;
	
	/**
	 * Creator, workgroup, owner and closed-by are free strings; the class does not require
	 * taskClosedBy to be set when a closed date is.
	 */
	private String taskCreator;
	private String taskWorkgroup;
	private String taskOwner;
	private String taskClosedBy;
	
	private String taskLevel;
	
	private String statusReason;
	
	private String subscriberStatus;
		
	/**
	 * Public raw Vector, so callers may read or replace it directly without the accessors, and its
	 * element type is not checked at compile time. It starts as null, and every element must be
	 * serializable for the task to serialize.
	 */
	public Vector TechForms;
	
	public String getTaskCFname() {
		return taskCFname;
	}
	public String getTaskCLName() {
		return taskCLName;
	}
	public String getTaskClosedBy() {
		return taskClosedBy;
	}
	public String getTaskCreator() {
		return taskCreator;
	}
	public String getTaskDateAssigned() {
		return taskDateAssigned;
	}
	public String getTaskDateCancelled() {
		return taskDateCancelled;
	}
	public String getTaskDateClosed() {
		return taskDateClosed;
	}
	public String getTaskDateCreated() {
		return taskDateCreated;
	}
	public String getTaskDateOnhold() {
		return taskDateOnhold;
	}
	public String getTaskDateOwned() {
		return taskDateOwned;
	}
	public String getTaskDatePending() {
		return taskDatePending;
	}
	public String getTaskDetails() {
		return taskDetails;
	}
	public String getTaskOwner() {
		return taskOwner;
	}
	public String getTaskPkey() {
		return taskPkey;
	}	
	public String getTaskPriority() {
		return taskPriority;
	}
	public String getTaskProduct() {
		return taskProduct;
	}
	public String getTaskProductType() {
		return taskProductType;
	}
	public String getTaskRefNo() {
		return taskRefNo;
	}
	public String getTaskStatus() {
		return taskStatus;
	}
	public String getTaskTemplateSummary() {
		return taskTemplateSummary;
	}
	public String getTaskType() {
		return taskType;
	}
	public String getTaskWorkgroup() {
		return taskWorkgroup;
	}
	public void setTaskCFname(String taskCFname) {
		this.taskCFname = taskCFname;
	}
	public void setTaskCLName(String taskCLName) {
		this.taskCLName = taskCLName;
	}
	public void setTaskClosedBy(String taskClosedBy) {
		this.taskClosedBy = taskClosedBy;
	}
	public void setTaskCreator(String taskCreator) {
		this.taskCreator = taskCreator;
	}
	public void setTaskDateAssigned(String taskDateAssigned) {
		this.taskDateAssigned = taskDateAssigned;
	}
	
	public void setTaskDateCancelled(String taskDateCancelled) {
		this.taskDateCancelled = taskDateCancelled;
	}
	
	public void setTaskDateClosed(String taskDateClosed) {
		this.taskDateClosed = taskDateClosed;
	}
	
	public void setTaskDateCreated(String taskDateCreated) {
		this.taskDateCreated = taskDateCreated;
	}
	
	public void setTaskDateOnhold(String taskDateOnhold) {
		this.taskDateOnhold = taskDateOnhold;
	}
	
	public void setTaskDateOwned(String taskDateOwned) {
		this.taskDateOwned = taskDateOwned;
	}
	
	public void setTaskDatePending(String taskDatePending) {
		this.taskDatePending = taskDatePending;
	}
	
	public void setTaskDetails(String taskDetails) {
		this.taskDetails = taskDetails;
	}
	
	public void setTaskOwner(String taskOwner) {
		this.taskOwner = taskOwner;
	}
	public void setTaskPkey(String taskPkey) {
		this.taskPkey = taskPkey;
	}
	public void setTaskPriority(String taskPriority) {
		this.taskPriority = taskPriority;
	}
	public void setTaskProduct(String taskProduct) {
		this.taskProduct = taskProduct;
	}
	public void setTaskProductType(String taskProductType) {
		this.taskProductType = taskProductType;
	}
	public void setTaskRefNo(String taskRefNo) {
		this.taskRefNo = taskRefNo;
	}
	/**
	 * Stores any string; there is no check against a set of allowed statuses or against the date
	 * fields.
	 */
	public void setTaskStatus(String taskStatus) {
		this.taskStatus = taskStatus;
	}
	public void setTaskTemplateSummary(String taskTemplateSummary) {
		this.taskTemplateSummary = taskTemplateSummary;
	}
	public void setTaskType(String taskType) {
		this.taskType = taskType;
	}
	public void setTaskWorkgroup(String taskWorkgroup) {
		this.taskWorkgroup = taskWorkgroup;
	}
	public String getTaskNprd() {
		return taskNprd;
	}
	public void setTaskNprd(String taskNprd) {
		this.taskNprd = taskNprd;
	}
	public String getTaskDescription_key() {
		return taskDescription_key;
	}
	public String getTaskHistory_key() {
		return taskHistory_key;
	}
	public void setTaskDescription_key(String taskDescription_key) {
		this.taskDescription_key = taskDescription_key;
	}
	public void setTaskHistory_key(String taskHistory_key) {
		this.taskHistory_key = taskHistory_key;
	}
	/**
	 * Returns the stored Vector itself, so adding or removing elements through the result changes
	 * this task's forms.
	 */
	public Vector getTechForms() {
		return TechForms;
	}
	/**
	 * Keeps the reference passed in, not a copy. Later changes the caller makes to that Vector
	 * show up in this task, and passing null clears the forms.
	 */
	public void setTechForms(Vector techForms) {
		TechForms = techForms;
	}
	public String getTaskLevel() {
		return taskLevel;
	}
	public void setTaskLevel(String taskLevel) {
		this.taskLevel = taskLevel;
	}
	public String getStatusReason() {
		return statusReason;
	}
	public void setStatusReason(String statusReason) {
		this.statusReason = statusReason;
	}
	
	public String getTaskTemplateKey() {
		return taskTemplateKey;
	}
	public void setTaskTemplateKey(String taskTemplateKey) {
		this.taskTemplateKey = taskTemplateKey;
	}
	public String getSubscriberStatus() {
		return subscriberStatus;
	}
	public void setSubscriberStatus(String subscriberStatus) {
		this.subscriberStatus = subscriberStatus;
	}
	public String getTaskName() {
		return taskName;
	}
	public void setTaskName(String taskName) {
		this.taskName = taskName;
	}
}
