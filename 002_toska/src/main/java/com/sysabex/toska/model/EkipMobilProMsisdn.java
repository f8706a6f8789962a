/*
 * Holds one line's identifiers, application details, a contract id, a message and two action flags
 * as a serializable bean. Every accessor only reads or writes one field.
 */
package com.sysabex.toska.model;

import java.io.Serializable;

public class EkipMobilProMsisdn implements Serializable {

	private String msisdn;
	private String imei;
	private String plateNo;
	private String imeiUser;
	private String plateNoUser;
	/**
	 * These four Strings start as empty text rather than null. msisdn, imei, plateNo and their
	 * User counterparts start as null, so an unset value reads differently depending on the field.
	 */
	private String applicationNumber = "";
	private String applicationDate = "";
	/**
	 * A primitive long, so a contract id that was never set reads as 0, not null.
	 */
	private long contractId;
	private String message = "";
	private String adcImei = "";
	/**
	 * delete and update are independent flags, both false by default, and nothing here stops both
	 * from being true at once.
	 */
	private boolean delete = false;
	private boolean update = false;
	
	public String getImei() {
		return imei;
	}
	public void setImei(String imei) {
		this.imei = imei;
	}
	
	public String getMsisdn() {
		return msisdn;
	}
	public void setMsisdn(String msisdn) {
		this.msisdn = msisdn;
	}
	public String getPlateNo() {
		return plateNo;
	}
	public void setPlateNo(String plateNo) {
		this.plateNo = plateNo;
	}
	public String getApplicationDate() {
		return applicationDate;
	}
	public String getApplicationNumber() {
		return applicationNumber;
	}
	public void setApplicationDate(String applicationDate) {
		this.applicationDate = applicationDate;
	}
	public void setApplicationNumber(String applicationNumber) {
		this.applicationNumber = applicationNumber;
	}
	public String getMessage() {
		return message;
	}
	public void setMessage(String message) {
		this.message = message;
	}
	public long getContractId() {
		return contractId;
	}
	public void setContractId(long contractId) {
		this.contractId = contractId;
	}
	public boolean isDelete() {
		return delete;
	}
	public boolean isUpdate() {
		return update;
	}
	public void setDelete(boolean delete) {
		this.delete = delete;
	}
	public void setUpdate(boolean update) {
		this.update = update;
	}
	public String getImeiUser() {
		return imeiUser;
	}
	public void setImeiUser(String imeiUser) {
		this.imeiUser = imeiUser;
	}
	public String getPlateNoUser() {
		return plateNoUser;
	}
	public void setPlateNoUser(String plateNoUser) {
		this.plateNoUser = plateNoUser;
	}
	public String getAdcImei() {
		return adcImei;
	}
	public void setAdcImei(String adcImei) {
		this.adcImei = adcImei;
	}
}
