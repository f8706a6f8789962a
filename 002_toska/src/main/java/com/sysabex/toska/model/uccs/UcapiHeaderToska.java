/*
 * Serializable header for a request, carrying who acts (user, channel, application, office and
 * agent ids), what is done (action name, element type, reason, priority, timing), transaction and
 * retry identifiers and routing ids. All fields start null and are only stored and returned;
 * nothing is validated, copied or derived, so whatever a caller puts in is passed on as given.
 */
package com.sysabex.toska.model.uccs;

import java.io.Serializable;
import java.util.Calendar;

public class UcapiHeaderToska implements Serializable {

	private static final long serialVersionUID = 4125963415073804078L;

	private String actionName = null;

	private String actionElementType = null;

	private String userId = null;

	/**
	 * Calendars are stored and returned by reference, not copied, so changing a Calendar after
	 * passing it to a setter changes this header too.
	 */
	private Calendar actionLogDateTime = null;
	private Calendar actionValidFrom = null;

	/**
	 * Wrapper type so that null can mean not set; unboxing a null priority into an int throws
	 * NullPointerException.
	 */
	private Integer actionPriority = null;
	
	private String actionReason = null;

	private String transactionId = null;

	/**
	 * Has no initializer but still starts null, just like the fields that say so explicitly.
	 */
	private String msisdn;

	/**
	 * Boolean wrappers, like simulationFlag below, hold three states: null, true and false; code
	 * testing them in an if must handle null first or unboxing throws NullPointerException.
	 */
	private Boolean transactionCheckFlag = null;

	private Boolean simulationFlag = null;

	private String channel = null;

	private String applicationId = null;
	
	private String applicationNodeId = null;

	private String officeId = null;

	private String agentId = null;
	
	/**Yukaridaki officeId ve agentId den baska icerigi olabilecek ek bir Id*/
	private String subAgentId = null;

	private String processRoutingSourceId = null;

	private String processRoutingDestinationId = null;
	
	/**
	 * Held as a String, not a Boolean, and set separately from the retry transaction id below;
	 * both start null.
	 */
	private String retryFlag = null;
	private String retryInternalTransactionId = null;
	
	/**
	 * Does nothing beyond Object's constructor; every field keeps its null start value until its
	 * setter is called.
	 */
	public UcapiHeaderToska() {
		super();

	}
	
	public Integer getActionPriority() {
		return actionPriority;
	}

	public void setActionPriority(Integer actionPriority) {
		this.actionPriority = actionPriority;
	}

	public String getActionElementType() {
		return actionElementType;
	}

	public void setActionElementType(String actionElementType) {
		this.actionElementType = actionElementType;
	}

	public String getActionName() {
		return actionName;
	}

	public void setActionName(String actionName) {
		this.actionName = actionName;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getActionReason() {
		return actionReason;
	}

	public void setActionReason(String actionReason) {
		this.actionReason = actionReason;
	}

	public String getApplicationId() {
		return applicationId;
	}

	public void setApplicationId(String applicationId) {
		this.applicationId = applicationId;
	}

	public String getApplicationNodeId() {
		return applicationNodeId;
	}

	public void setApplicationNodeId(String applicationNodeId) {
		this.applicationNodeId = applicationNodeId;
	}

	public String getProcessRoutingDestinationId() {
		return processRoutingDestinationId;
	}

	public void setProcessRoutingDestinationId(
			String processRoutingDestinationId) {
		this.processRoutingDestinationId = processRoutingDestinationId;
	}

	public String getProcessRoutingSourceId() {
		return processRoutingSourceId;
	}

	public void setProcessRoutingSourceId(String processRoutingSourceId) {
		this.processRoutingSourceId = processRoutingSourceId;
	}

	public String getTransactionId() {
		return transactionId;
	}

	public void setTransactionId(String transactionId) {
		this.transactionId = transactionId;
	}

	public Calendar getActionLogDateTime() {
		return actionLogDateTime;
	}

	/**
	 * Stores the given reference directly; passing null clears the timestamp.
	 */
	public void setActionLogDateTime(Calendar actionLogDateTime) {
		this.actionLogDateTime = actionLogDateTime;
	}

	public String getAgentId() {
		return agentId;
	}

	public void setAgentId(String agentId) {
		this.agentId = agentId;
	}

	public Boolean getSimulationFlag() {
		return simulationFlag;
	}

	public void setSimulationFlag(Boolean simulationFlag) {
		this.simulationFlag = simulationFlag;
	}

	public Boolean getTransactionCheckFlag() {
		return transactionCheckFlag;
	}

	public void setTransactionCheckFlag(Boolean transactionCheckFlag) {
		this.transactionCheckFlag = transactionCheckFlag;
	}

	/**
	 * Kept by reference like actionLogDateTime, and may be set to null to clear it.
	 */
	public void setActionValidFrom(Calendar actionValidFrom) {
		this.actionValidFrom = actionValidFrom;
	}

	public Calendar getActionValidFrom() {
		return actionValidFrom;
	}

	public String getChannel() {
		return channel;
	}

	public void setChannel(String channel) {
		this.channel = channel;
	}

	public String getMsisdn() {
		return msisdn;
	}

	public void setMsisdn(String msisdn) {
		this.msisdn = msisdn;
	}

	public String getOfficeId() {
		return officeId;
	}

	public void setOfficeId(String officeId) {
		this.officeId = officeId;
	}

	public String getSubAgentId() {
		return subAgentId;
	}

	public void setSubAgentId(String subAgentId) {
		this.subAgentId = subAgentId;
	}

	public String getRetryFlag() {
		return retryFlag;
	}

	public void setRetryFlag(String retryFlag) {
		this.retryFlag = retryFlag;
	}

	public String getRetryInternalTransactionId() {
		return retryInternalTransactionId;
	}

	public void setRetryInternalTransactionId(String retryInternalTransactionId) {
		this.retryInternalTransactionId = retryInternalTransactionId;
	}

}
