/*
 * Serializable data holder: header strings (system, operation, transaction date, process,
 * transaction and user values) sit beside one SRInteraction array and a second group of string
 * fields. Each accessor pair reads or writes one field directly, with no validation, conversion or
 * defaults, so unset values read as null. The nested SRInteraction objects carry their own
 * SRServiceRequest and SRSuspect arrays, and serialization walks that whole tree of non-transient
 * fields.
 */
package com.sysabex.toska.model.contact;

import java.io.Serializable;

public class SRCHInteraction implements Serializable {

	/**
	 * The explicit serialVersionUID lets earlier serialized streams stay readable after compatible
	 * field changes. Changing the number makes previously written instances fail to deserialize
	 * with InvalidClassException.
	 */
	private static final long serialVersionUID = -6894585368200747575L;
	/**
	 * Fields are package-private, so other classes in this package can read or write them directly
	 * without going through the accessors below.
	 */
	String System_Id;
	String Operation_Code;
	/**
	 * The transaction date is kept as an unparsed string, so any format check or date comparison
	 * is left to the caller.
	 */
	String Transaction_Date;
	String Process_Code;
	String Transaction_Id;
	String User_Id;

	/**
	 * The array reference is stored and returned as is, with no copy, so later changes a caller
	 * makes to its elements show through the getter. It stays null until set.
	 */
	SRInteraction[] ListOfinteractionsract;

	String srId;
	String dealerTypeId;
	String cTrnsType;
	String trnsId;
	String trnsDid;
	String actDate;
	String actValue;
	String sRDefID;
	String activityTemplateID;

	public String getSystem_Id() {
		return System_Id;
	}
	public void setSystem_Id(String system_Id) {
		System_Id = system_Id;
	}
	public String getOperation_Code() {
		return Operation_Code;
	}
	public void setOperation_Code(String operation_Code) {
		Operation_Code = operation_Code;
	}
	public String getTransaction_Date() {
		return Transaction_Date;
	}
	public void setTransaction_Date(String transaction_Date) {
		Transaction_Date = transaction_Date;
	}
	public String getProcess_Code() {
		return Process_Code;
	}
	public void setProcess_Code(String process_Code) {
		Process_Code = process_Code;
	}
	public String getTransaction_Id() {
		return Transaction_Id;
	}
	public void setTransaction_Id(String transaction_Id) {
		Transaction_Id = transaction_Id;
	}
	public String getUser_Id() {
		return User_Id;
	}
	public void setUser_Id(String user_Id) {
		User_Id = user_Id;
	}
	public SRInteraction[] getListOfinteractionsract() {
		return ListOfinteractionsract;
	}
	public void setListOfinteractionsract(
			SRInteraction[] listOfinteractionsract) {
		ListOfinteractionsract = listOfinteractionsract;
	}
	public String getSrId() {
		return srId;
	}
	public void setSrId(String srId) {
		this.srId = srId;
	}
	public String getDealerTypeId() {
		return dealerTypeId;
	}
	public void setDealerTypeId(String dealerTypeId) {
		this.dealerTypeId = dealerTypeId;
	}
	public String getCTrnsType() {
		return cTrnsType;
	}
	public void setCTrnsType(String trnsType) {
		cTrnsType = trnsType;
	}
	public String getTrnsId() {
		return trnsId;
	}
	public void setTrnsId(String trnsId) {
		this.trnsId = trnsId;
	}
	public String getTrnsDid() {
		return trnsDid;
	}
	public void setTrnsDid(String trnsDid) {
		this.trnsDid = trnsDid;
	}
	public String getActDate() {
		return actDate;
	}
	public void setActDate(String actDate) {
		this.actDate = actDate;
	}
	public String getActValue() {
		return actValue;
	}
	public void setActValue(String actValue) {
		this.actValue = actValue;
	}
	public String getSRDefID() {
		return sRDefID;
	}
	public void setSRDefID(String defID) {
		sRDefID = defID;
	}
	public String getActivityTemplateID() {
		return activityTemplateID;
	}
	public void setActivityTemplateID(String activityTemplateID) {
		this.activityTemplateID = activityTemplateID;
	}
 

}
