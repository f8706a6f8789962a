/*
 * Uses the same six header strings as TypeCLAssetStatusUpd, but carries an array of
 * TypeOnlineCListContact entries. Each entry nests its own asset and suspect arrays, so one
 * instance holds a tree of contacts. Setters keep references as given, and the header strings are
 * never parsed.
 */
package com.sysabex.toska.model.webservice;

public class TypeCallListOnlineWsdlPrm implements java.io.Serializable {
	static final long serialVersionUID = -7014850594135460535L;
	String system_id;
	String user_id;
	String operation_code;
	String transaction_date;
	String process_code;
	String transaction_id;
	/**
	 * Stored by reference as passed; null and zero-length arrays are both accepted without a
	 * check.
	 */
	TypeOnlineCListContact[] listofcampaigncalllist;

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
	/**
	 * Static accessor for the serialization id; it changes nothing about serialization.
	 */
	public static long getSerialVersionUID() {
		return serialVersionUID;
	}
	public TypeOnlineCListContact[] getListofcampaigncalllist() {
		return listofcampaigncalllist;
	}
	public void setListofcampaigncalllist(
			TypeOnlineCListContact[] listofcampaigncalllist) {
		this.listofcampaigncalllist = listofcampaigncalllist;
	}

}
