/*
 * Holds one activity plan as a serializable bean: operation, uid, template, template code and an
 * array of SRActivityPlanAction entries, all set and read through plain accessors.
 */
package com.sysabex.toska.model.contact;

import java.io.Serializable;

public class SRActivityPlan implements Serializable {

	String operation;
	String ActivityUID;
	String Template;
	String TCTemplateCode;
	SRActivityPlanAction[] ListOfactivityplanaction;

	public String getOperation() {
		return operation;
	}

	public void setOperation(String operation) {
		this.operation = operation;
	}

	public String getActivityUID() {
		return ActivityUID;
	}

	public void setActivityUID(String activityUID) {
		ActivityUID = activityUID;
	}

	public String getTemplate() {
		return Template;
	}

	public void setTemplate(String template) {
		Template = template;
	}

	public SRActivityPlanAction[] getListOfactivityplanaction() {
		return ListOfactivityplanaction;
	}

	/**
	 * Keeps the given array itself, not a copy, so a null array or later edits by the caller show
	 * through the getter unchanged.
	 */
	public void setListOfactivityplanaction(SRActivityPlanAction[] listOfactivityplanaction) {
		ListOfactivityplanaction = listOfactivityplanaction;
	}

	public String getTCTemplateCode() {
		return TCTemplateCode;
	}

	public void setTCTemplateCode(String templateCode) {
		TCTemplateCode = templateCode;
	}
}
