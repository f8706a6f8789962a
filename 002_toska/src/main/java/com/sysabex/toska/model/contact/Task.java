/*
 * Serializable task bean holding an Integer key, a reference number, a summary, a template name
 * and a raw List, each exposed through a plain getter/setter pair.
 */
package com.sysabex.toska.model.contact;

import java.io.Serializable;
import java.util.List;

public class Task implements Serializable{

	Integer taskKey;
	String referenceNumber;
	String summary;
	String taskTemplate;
	/**
	 * The raw List accepts any element type without compile-time checks. A Task serializes only if
	 * the list and its elements are serializable.
	 */
	List techFormList;
	
	public String getReferenceNumber() {
		return referenceNumber;
	}
	public String getSummary() {
		return summary;
	}
	public Integer getTaskKey() {
		return taskKey;
	}
	public String getTaskTemplate() {
		return taskTemplate;
	}
	public List getTechFormList() {
		return techFormList;
	}
	public void setReferenceNumber(String referenceNumber) {
		this.referenceNumber = referenceNumber;
	}
	public void setSummary(String summary) {
		this.summary = summary;
	}
	public void setTaskKey(Integer taskKey) {
		this.taskKey = taskKey;
	}
	public void setTaskTemplate(String taskTemplate) {
		this.taskTemplate = taskTemplate;
	}
	public void setTechFormList(List techFormList) {
		this.techFormList = techFormList;
	}
	
}
