/*
 * Serializable record of one logged operation: an operation id and type, a condition id and value,
 * and text descriptions for each. The integer ids start at -1, marking them as unset. The three
 * string helpers at the end format parts for display and put a single space in place of a null
 * description.
 */
package com.sysabex.toska.logging;

import java.io.Serializable;

public class LogEntry implements Serializable{

	private int operationID = -1;
	private String operationDescription;
	private int operationType = -1;
	private String operationTypeDescription;
	private String conditionValue;
	private int conditionID = -1;
	private String conditionDescription;
	private String description;

	public String getConditionDescription() {
		return conditionDescription;
	}

	public int getConditionID() {
		return conditionID;
	}

	public String getConditionValue() {
		return conditionValue;
	}

	public String getDescription() {
		return description;
	}

	public String getOperationDescription() {
		return operationDescription;
	}

	public int getOperationID() {
		return operationID;
	}

	public int getOperationType() {
		return operationType;
	}

	public String getOperationTypeDescription() {
		return operationTypeDescription;
	}

	public void setConditionDescription(String conditionDescription) {
		this.conditionDescription = conditionDescription;

	}

	public void setConditionID(int conditionID) {
		this.conditionID = conditionID;

	}

	public void setConditionValue(String conditionValue) {
		this.conditionValue = conditionValue;

	}

	public void setDescription(String description) {
		this.description = description;

	}

	public void setOperationDescription(String operationDescription) {
		this.operationDescription = operationDescription;

	}

	public void setOperationID(int operationID) {
		this.operationID = operationID;

	}

	public void setOperationType(int operationType) {
		this.operationType = operationType;

	}

	public void setOperationTypeDescription(String operationTypeDescription) {
		this.operationTypeDescription = operationTypeDescription;

	}
	/**
	 * Joins the id and description with a colon, so 12 and "Search" give "12:Search"; a null
	 * description prints as "null" and an unset id as -1.
	 */
	public String getOperationOperationTypeString(){
		return this.getOperationID()+":"+this.getOperationDescription();
	}
	public String getOperationTypeTypeString(){
		// A single space stands in for a null description, so callers never get null back; the
		// condition helper below works the same way.
		return (this.getOperationTypeDescription())==null?" ":(this.getOperationTypeDescription());
	}
	public String getConditionTypeTypeString(){
		return (this.getConditionDescription())==null?" ":(this.getConditionDescription());
	}

}
