/*
 * Carries one transition request as a serializable bean. It holds string identifiers and codes, a
 * transaction date, an int code and a list of TransitionServiceRequest entries, each set and read
 * only through its own getter and setter, with no checks or defaults beyond Java's.
 */
package com.sysabex.toska.model.ucge;

import java.io.Serializable;
import java.util.List;

public class TransitionRequest implements Serializable {
	/**
	 * A fixed serialVersionUID lets serialized instances still deserialize after compatible field
	 * changes; changing it makes older serialized data unreadable.
	 */
	private static final long serialVersionUID = -6841967227162997729L;
	private String msisdn;
	private String evrak;
	/**
	 * The list is kept by reference: the setter stores the caller's list and the getter hands back
	 * that same object, so edits made on either side are shared.
	 */
	private List<TransitionServiceRequest> serviceList;
	private String transitionId;
	/**
	 * Also kept and returned by reference, so changing the returned Date changes this request.
	 */
	private java.util.Date transactionDate;
	private String orderId;
	private String processType;
	private String userId;
	private String systemId;
	private String operationCode;
	private String channel;
	private String tamCode;
	/**
	 * A primitive, so it reads 0 when never set, where the String fields read null.
	 */
	private int tboCode;
	public String getMsisdn() {
		return msisdn;
	}
	public void setMsisdn(String msisdn) {
		this.msisdn = msisdn;
	}
	public String getEvrak() {
		return evrak;
	}
	public void setEvrak(String evrak) {
		this.evrak = evrak;
	}
	public List<TransitionServiceRequest> getServiceList() {
		return serviceList;
	}
	public void setServiceList(List<TransitionServiceRequest> serviceList) {
		this.serviceList = serviceList;
	}
	public String getTransitionId() {
		return transitionId;
	}
	public void setTransitionId(String transitionId) {
		this.transitionId = transitionId;
	}
	public java.util.Date getTransactionDate() {
		return transactionDate;
	}
	public void setTransactionDate(java.util.Date transactionDate) {
		this.transactionDate = transactionDate;
	}
	public String getOrderId() {
		return orderId;
	}
	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}
	public String getProcessType() {
		return processType;
	}
	public void setProcessType(String processType) {
		this.processType = processType;
	}
	public String getUserId() {
		return userId;
	}
	public void setUserId(String userId) {
		this.userId = userId;
	}
	public String getSystemId() {
		return systemId;
	}
	public void setSystemId(String systemId) {
		this.systemId = systemId;
	}
	public String getOperationCode() {
		return operationCode;
	}
	public void setOperationCode(String operationCode) {
		this.operationCode = operationCode;
	}
	public String getChannel() {
		return channel;
	}
	public void setChannel(String channel) {
		this.channel = channel;
	}
	public String getTamCode() {
		return tamCode;
	}
	public void setTamCode(String tamCode) {
		this.tamCode = tamCode;
	}
	public int getTboCode() {
		return tboCode;
	}
	public void setTboCode(int tboCode) {
		this.tboCode = tboCode;
	}
}
