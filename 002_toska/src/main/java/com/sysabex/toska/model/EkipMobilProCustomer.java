/*
 * Carries one application record as a serializable bean: admin and application fields, a parallel
 * set of String fields with the same names plus a User suffix, an active flag and a list of
 * current MSISDN definitions. Every accessor only reads or writes one field, with no checks,
 * conversion or copying. Nothing keeps the two field sets in step, so callers decide which set to
 * fill and which to read.
 */
package com.sysabex.toska.model;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java derives one from the class structure. Adding, removing
 * or retyping a member changes that value, and instances serialized earlier then no longer read
 * back.
 */
public class EkipMobilProCustomer implements Serializable {

	private String nprd;
	private String appNo;
	private String adminUserName;
	/**
	 * userCount and subsDuration are Strings, so any text is kept exactly as given and any numeric
	 * parsing is left to callers.
	 */
	private String userCount;
	private String actType;
	private String subsDuration;
	private String adminMsisdn;
	private String adminName;
	private String adminSurname;
	private String adminEmail;
	/**
	 * applicationDate is the only Date in the first set. Its counterpart applicationDateUser is a
	 * String, so moving a value between them needs explicit formatting or parsing.
	 */
	private Date applicationDate;
	
	private String appNoUser;
	private String adminUserNameUser;
	private String userCountUser;
	private String actTypeUser;
	private String subsDurationUser;
	private String adminMsisdnUser;
	private String adminNameUser;
	private String adminSurnameUser;
	private String adminEmailUser;
	private String applicationDateUser;
	
	/**
	 * Defaults to false. Its accessors are getIsActive and setIsActive, which bean introspection
	 * exposes as a property named isActive.
	 */
	private boolean isActive;
	/**
	 * Raw List with no fixed element type, so readers must cast its entries.
	 */
	private List currentMsisdnDefinitionList;
	
	public String getActTypeUser() {
		return actTypeUser;
	}
	public void setActTypeUser(String actTypeUser) {
		this.actTypeUser = actTypeUser;
	}
	public String getAdminEmailUser() {
		return adminEmailUser;
	}
	public void setAdminEmailUser(String adminEmailUser) {
		this.adminEmailUser = adminEmailUser;
	}
	public String getAdminMsisdnUser() {
		return adminMsisdnUser;
	}
	public void setAdminMsisdnUser(String adminMsisdnUser) {
		this.adminMsisdnUser = adminMsisdnUser;
	}
	public String getAdminNameUser() {
		return adminNameUser;
	}
	public void setAdminNameUser(String adminNameUser) {
		this.adminNameUser = adminNameUser;
	}
	public String getAdminSurnameUser() {
		return adminSurnameUser;
	}
	public void setAdminSurnameUser(String adminSurnameUser) {
		this.adminSurnameUser = adminSurnameUser;
	}
	public String getAdminUserNameUser() {
		return adminUserNameUser;
	}
	public void setAdminUserNameUser(String adminUserNameUser) {
		this.adminUserNameUser = adminUserNameUser;
	}
	public String getApplicationDateUser() {
		return applicationDateUser;
	}
	public void setApplicationDateUser(String applicationDateUser) {
		this.applicationDateUser = applicationDateUser;
	}
	public String getAppNoUser() {
		return appNoUser;
	}
	public void setAppNoUser(String appNoUser) {
		this.appNoUser = appNoUser;
	}
	public String getSubsDurationUser() {
		return subsDurationUser;
	}
	public void setSubsDurationUser(String subsDurationUser) {
		this.subsDurationUser = subsDurationUser;
	}
	public String getUserCountUser() {
		return userCountUser;
	}
	public void setUserCountUser(String userCountUser) {
		this.userCountUser = userCountUser;
	}
	public String getActType() {
		return actType;
	}
	public void setActType(String actType) {
		this.actType = actType;
	}
	
	public String getAdminEmail() {
		return adminEmail;
	}
	public void setAdminEmail(String adminEmail) {
		this.adminEmail = adminEmail;
	}
		
	public String getAdminMsisdn() {
		return adminMsisdn;
	}
	public void setAdminMsisdn(String adminMsisdn) {
		this.adminMsisdn = adminMsisdn;
	}
	public String getAdminUserName() {
		return adminUserName;
	}
	public void setAdminUserName(String adminUserName) {
		this.adminUserName = adminUserName;
	}
	
	public String getAppNo() {
		return appNo;
	}
	public void setAppNo(String appNo) {
		this.appNo = appNo;
	}
	public Date getApplicationDate() {
		return applicationDate;
	}
	public void setApplicationDate(Date applicationDate) {
		this.applicationDate = applicationDate;
	}
	
	/**
	 * Returns the stored list itself, so changes made through it are seen by every holder of this
	 * bean.
	 */
	public List getCurrentMsisdnDefinitionList() {
		return currentMsisdnDefinitionList;
	}
	public void setCurrentMsisdnDefinitionList(List currentMsisdnDefinitionList) {
		this.currentMsisdnDefinitionList = currentMsisdnDefinitionList;
	}
	public String getNprd() {
		return nprd;
	}
	public void setNprd(String nprd) {
		this.nprd = nprd;
	}
	public String getSubsDuration() {
		return subsDuration;
	}
	public void setSubsDuration(String subsDuration) {
		this.subsDuration = subsDuration;
	}
	public String getUserCount() {
		return userCount;
	}
	public void setUserCount(String userCount) {
		this.userCount = userCount;
	}
	
	public boolean getIsActive() {
		return isActive;
	}
	public void setIsActive(boolean isActive) {
		this.isActive = isActive;
	}
	public String getAdminName() {
		return adminName;
	}
	public void setAdminName(String adminName) {
		this.adminName = adminName;
	}
	public String getAdminSurname() {
		return adminSurname;
	}
	public void setAdminSurname(String adminSurname) {
		this.adminSurname = adminSurname;
	}
}
