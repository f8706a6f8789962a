package com.sysabex.toska.model.core;

import java.io.Serializable;
import java.util.Date;

/**
 * Fields are package-private, so classes in this package can read and write them without going
 * through the accessors.
 */
public class FraudWaiting implements Serializable{
	
	private static final long serialVersionUID = -8037864588338600202L;
	
	/**
	 * ncst is a Long wrapper and may be null, while statusCode is a primitive that reads 0 when
	 * unset.
	 */
	Long ncst;
	int statusCode;
	String statusDesc;
	/**
	 * The Date getters and setters share one mutable instance, so changing a returned Date changes
	 * this record.
	 */
	Date generatedDate;
	String generateUser;
	Date modifyDate;
	/**
	 * The bean property name follows the accessors getModiyfUser/setModiyfUser, so anything
	 * mapping this property by name must use modiyfUser.
	 */
	String modiyfUser;
	String companyName;
	String msisdn;
	String nprdService;
	/**
	 * @return the companyName
	 */
	public String getCompanyName() {
		return companyName;
	}
	/**
	 * @param companyName the companyName to set
	 */
	public void setCompanyName(String companyName) {
		this.companyName = companyName;
	}
	/**
	 * @return the generatedDate
	 */
	public Date getGeneratedDate() {
		return generatedDate;
	}
	/**
	 * @param generatedDate the generatedDate to set
	 */
	public void setGeneratedDate(Date generatedDate) {
		this.generatedDate = generatedDate;
	}
	/**
	 * @return the generateUser
	 */
	public String getGenerateUser() {
		return generateUser;
	}
	/**
	 * @param generateUser the generateUser to set
	 */
	public void setGenerateUser(String generateUser) {
		this.generateUser = generateUser;
	}
	/**
	 * @return the modifyDate
	 */
	public Date getModifyDate() {
		return modifyDate;
	}
	/**
	 * @param modifyDate the modifyDate to set
	 */
	public void setModifyDate(Date modifyDate) {
		this.modifyDate = modifyDate;
	}
	/**
	 * @return the modiyfUser
	 */
	public String getModiyfUser() {
		return modiyfUser;
	}
	/**
	 * @param modiyfUser the modiyfUser to set
	 */
	public void setModiyfUser(String modiyfUser) {
		this.modiyfUser = modiyfUser;
	}
	/**
	 * @return the ncst
	 */
	public Long getNcst() {
		return ncst;
	}
	/**
	 * @param ncst the ncst to set
	 */
	public void setNcst(Long ncst) {
		this.ncst = ncst;
	}
	/**
	 * @return the statusCode
	 */
	public int getStatusCode() {
		return statusCode;
	}
	/**
	 * @param statusCode the statusCode to set
	 */
	public void setStatusCode(int statusCode) {
		this.statusCode = statusCode;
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
	 * @return the nprdService
	 */
	public String getNprdService() {
		return nprdService;
	}
	/**
	 * @param nprdService the nprdService to set
	 */
	public void setNprdService(String nprdService) {
		this.nprdService = nprdService;
	}
	
	

}
