/*
 * Holds the same nine string values as SRActivity, field for field, and is the element type of the
 * array that SRActivityPlan carries. Each field is read and written only through its own plain
 * getter and setter. The two classes share no code, so a change to one class's fields does not
 * carry over to the other.
 */
package com.sysabex.toska.model.contact;

import java.io.Serializable;

public class SRActivityPlanAction implements Serializable {
	String operation;
	String ActivityUID;
	String TCTaskID;
	String Act_Type;
	String Act_Category;
	String Act_Comment;
	String Status;
	String Description;
	String TCWaitingDoc;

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

	public String getAct_Category() {
		return Act_Category;
	}

	public void setAct_Category(String act_Category) {
		Act_Category = act_Category;
	}

	public String getAct_Comment() {
		return Act_Comment;
	}

	public void setAct_Comment(String act_Comment) {
		Act_Comment = act_Comment;
	}

	public String getDescription() {
		return Description;
	}

	public void setDescription(String description) {
		Description = description;
	}

	public String getStatus() {
		return Status;
	}

	public void setStatus(String status) {
		Status = status;
	}

	public String getTCTaskID() {
		return TCTaskID;
	}

	/**
	 * The parameter taskID is written to TCTaskID. Because the names differ, no this qualifier is
	 * needed, as in the other setters of capitalized fields.
	 */
	public void setTCTaskID(String taskID) {
		TCTaskID = taskID;
	}

	public String getTCWaitingDoc() {
		return TCWaitingDoc;
	}

	public void setTCWaitingDoc(String waitingDoc) {
		TCWaitingDoc = waitingDoc;
	}

	public String getAct_Type() {
		return Act_Type;
	}

	public void setAct_Type(String act_Type) {
		Act_Type = act_Type;
	}
}
