package com.sysabex.toska.model.core;

import java.io.Serializable;

/**
 * Model for ManualOperation record.
 */
public class ManualOperation implements Serializable{

	/**
	 * Changing this value makes previously serialized instances fail to deserialize.
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * primeryKey is a Long wrapper and may be null, unlike status and operationType, which read 0
	 * when unset.
	 */
	private Long primeryKey;
	private String msisdn;
	/**
	 * Each code and its description text (operationType/operationTypeDesc, status/statusDesc) are
	 * set independently. Nothing here keeps them consistent.
	 */
	private int operationType;
	private String operationTypeDesc;
	private String statusDesc;
	private int status;
	/**
	 * The channel and hlr description and user fields are free Strings with no checks, and null is
	 * allowed.
	 */
	private String channelDescription;
	private String channelUser;
	private String hlrDescription;
	private String hlrUser;
	/**
	 * @return the channelDescription
	 */
	public String getChannelDescription() {
		return channelDescription;
	}
	/**
	 * @param channelDescription the channelDescription to set
	 */
	public void setChannelDescription(String channelDescription) {
		this.channelDescription = channelDescription;
	}
	/**
	 * @return the channelUser
	 */
	public String getChannelUser() {
		return channelUser;
	}
	/**
	 * @param channelUser the channelUser to set
	 */
	public void setChannelUser(String channelUser) {
		this.channelUser = channelUser;
	}
	/**
	 * @return the hlrDescription
	 */
	public String getHlrDescription() {
		return hlrDescription;
	}
	/**
	 * @param hlrDescription the hlrDescription to set
	 */
	public void setHlrDescription(String hlrDescription) {
		this.hlrDescription = hlrDescription;
	}
	/**
	 * @return the hlrUser
	 */
	public String getHlrUser() {
		return hlrUser;
	}
	/**
	 * @param hlrUser the hlrUser to set
	 */
	public void setHlrUser(String hlrUser) {
		this.hlrUser = hlrUser;
	}
	/**
	 * @return the msisdn
	 */
	public String getMsisdn() {
		return msisdn;
	}
	/**
	 * @param msisdn the msisdn to set
	 */
	public void setMsisdn(String msisdn) {
		this.msisdn = msisdn;
	}
	/**
	 * @return the operationType
	 */
	public int getOperationType() {
		return operationType;
	}
	/**
	 * @param operationType the operationType to set
	 */
	public void setOperationType(int operationType) {
		this.operationType = operationType;
	}
	/**
	 * @return the primeryKey
	 */
	public Long getPrimeryKey() {
		return primeryKey;
	}
	/**
	 * @param primeryKey the primeryKey to set
	 */
	public void setPrimeryKey(Long primeryKey) {
		this.primeryKey = primeryKey;
	}
	/**
	 * @return the status
	 */
	public int getStatus() {
		return status;
	}
	/**
	 * @param status the status to set
	 */
	public void setStatus(int status) {
		this.status = status;
	}
	/**
	 * @return the operationTypeDesc
	 */
	public String getOperationTypeDesc() {
		return operationTypeDesc;
	}
	/**
	 * @param operationTypeDesc the operationTypeDesc to set
	 */
	public void setOperationTypeDesc(String operationTypeDesc) {
		this.operationTypeDesc = operationTypeDesc;
	}
	/**
	 * @return the statusDesc
	 */
	public String getStatusDesc() {
		return statusDesc;
	}
	/**
	 * @param statusDesc the statusDesc to set
	 */
	public void setStatusDesc(String statusDesc) {
		this.statusDesc = statusDesc;
	}
	
	

}
