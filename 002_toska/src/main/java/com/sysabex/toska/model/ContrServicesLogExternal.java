/*
 * Carries one log row about a contract service change: contract and service codes, database and OS
 * user, machine, module, change type, old or new marker, task number, reason, description, a
 * sequence number and a default access fee amount. Public static strings name the old/new markers
 * and the insert, delete and update types.
 */
package com.sysabex.toska.model;

import java.io.Serializable;

public class ContrServicesLogExternal implements Serializable {
	
	private static final long serialVersionUID = -1856088540580905572L;
	
	/**
	 * Plain strings; nothing in this class checks that oldNew or dmlType holds one of them.
	 */
	public static String LOG_TYPE_OLD="OLD";
	public static String LOG_TYPE_NEW="NEW";
	public static String DML_TYPE_INSERT="I";
	public static String DML_TYPE_DELETE="D";
	public static String DML_TYPE_UPDATE="U";
	
	private int coId;
	private int snCode;
	private String userName;
	private String machine;
	private String osUser;
	private String module;
	private String dmlType;
	private String oldNew;
	private String taskNo;
	private String reasonCode;
	private String description;
	/**
	 * Primitive long, so an unset sequence number reads as 0.
	 */
	private long seqNo;
	/**
	 * Held as a double, so the amount is subject to binary floating-point rounding, for example
	 * 0.1 is not stored exactly.
	 */
	private double defaultAccessFeeAmount;
		
	public double getDefaultAccessFeeAmount() {
		return defaultAccessFeeAmount;
	}
	public void setDefaultAccessFeeAmount(double defaultAccessFeeAmount) {
		this.defaultAccessFeeAmount = defaultAccessFeeAmount;
	}
	public long getSeqNo() {
		return seqNo;
	}
	public void setSeqNo(long seqNo) {
		this.seqNo = seqNo;
	}
	public String getTaskNo() {
		return taskNo;
	}
	public void setTaskNo(String taskNo) {
		this.taskNo = taskNo;
	}
	public String getReasonCode() {
		return reasonCode;
	}
	public void setReasonCode(String reasonCode) {
		this.reasonCode = reasonCode;
	}
	public String getDescription() {
		return description;
	}
	public void setDescription(String description) {
		this.description = description;
	}
	public int getCoId() {
		return coId;
	}
	public void setCoId(int coId) {
		this.coId = coId;
	}
	public int getSnCode() {
		return snCode;
	}
	public void setSnCode(int snCode) {
		this.snCode = snCode;
	}
	public String getMachine() {
		return machine;
	}
	public void setMachine(String machine) {
		this.machine = machine;
	}
	public String getOsUser() {
		return osUser;
	}
	public void setOsUser(String osUser) {
		this.osUser = osUser;
	}
	public String getModule() {
		return module;
	}
	public void setModule(String module) {
		this.module = module;
	}
	public String getDmlType() {
		return dmlType;
	}
	public void setDmlType(String dmlType) {
		this.dmlType = dmlType;
	}
	public String getOldNew() {
		return oldNew;
	}
	public void setOldNew(String oldNew) {
		this.oldNew = oldNew;
	}
	public String getUserName() {
		return userName;
	}
	public void setUserName(String userName) {
		this.userName = userName;
	}
	

}
