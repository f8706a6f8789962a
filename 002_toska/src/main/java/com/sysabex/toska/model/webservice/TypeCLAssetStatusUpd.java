/*
 * Bundles six header strings (system, user, operation code, transaction date, process code and
 * transaction id) with an array of TypeCLAssetStatusRec rows. Setters keep the array reference
 * they are given, and getListOfAssetStatus returns that same array. As a result, a caller that
 * changes its elements changes this object too. None of the strings is parsed, so transaction_date
 * keeps whatever text was set.
 */
package com.sysabex.toska.model.webservice;

public class TypeCLAssetStatusUpd implements java.io.Serializable {
	static final long serialVersionUID = -7014850594135460535L;
	String system_id;
	String user_id;
	String operation_code;
	String transaction_date;
	String process_code;
	String transaction_id;
	/**
	 * It may be null or zero-length, and nothing here tells the two apart, so consumers must
	 * handle both.
	 */
	TypeCLAssetStatusRec[] listOfAssetStatus;

	public String getSystem_id() {
		return system_id;
	}
	public void setSystem_id(String system_id) {
		this.system_id = system_id;
	}
	public String getUser_id() {
		return user_id;
	}
	public void setUser_id(String user_id) {
		this.user_id = user_id;
	}
	public String getOperation_code() {
		return operation_code;
	}
	public void setOperation_code(String operation_code) {
		this.operation_code = operation_code;
	}
	public String getTransaction_date() {
		return transaction_date;
	}
	public void setTransaction_date(String transaction_date) {
		this.transaction_date = transaction_date;
	}
	public String getProcess_code() {
		return process_code;
	}
	public void setProcess_code(String process_code) {
		this.process_code = process_code;
	}
	public String getTransaction_id() {
		return transaction_id;
	}
	public void setTransaction_id(String transaction_id) {
		this.transaction_id = transaction_id;
	}
	public TypeCLAssetStatusRec[] getListOfAssetStatus() {
		return listOfAssetStatus;
	}
	public void setListOfAssetStatus(TypeCLAssetStatusRec[] listOfAssetStatus) {
		this.listOfAssetStatus = listOfAssetStatus;
	}
	/**
	 * Only exposes the constant; calling it has no effect on how instances serialize.
	 */
	public static long getSerialVersionUID() {
		return serialVersionUID;
	}

}
