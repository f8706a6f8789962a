package com.sysabex.toska.model.csi;

import java.io.Serializable;

/**
 * Serializable bean with no validation on any field. The boxed limit and period fields may be
 * null.
 */
public class PasswordByMsisdnInfo implements Serializable {

	static final long serialVersionUID = 1L;

	private String passwordType;

	private String passwordName;

	private String ldapPasswordAttrName;

	private String ldapRetryCountAttrName;

	private String ldapExpiryDateAttrName;

	/**
	 * The boxed limits start as null, so comparing one with an int through unboxing throws
	 * NullPointerException until it is set.
	 */
	private Integer retryCountLimit;

	private Integer dailyPasswordLimit;

	/**
	 * This is a nullable Long, and this class does not fix its unit.
	 */
	private Long expiryPeriod;

	private String messageText;

	private String actionId;

	/**
	 * This is a String, not a boolean, so any truth test is made on its text. getIsOTP exposes a
	 * bean property named "isOTP".
	 */
	private String isOTP;

	/**
	 * The explicit null is the same as a field's default, so it changes nothing. Each ...AttrValue
	 * matches an ...AttrName by name, but the two are set separately and nothing here keeps them
	 * in step.
	 */
	private String ldapPasswordAttrValue = null;

	private String ldapRetryCountAttrValue = null;

	private String ldapExpiryDateAttrValue = null;

	/**
	 * @return the actionId
	 */
	public String getActionId() {
		return actionId;
	}

	/**
	 * @return the dailyPasswordLimit
	 */
	public Integer getDailyPasswordLimit() {
		return dailyPasswordLimit;
	}

	/**
	 * @return the expiryPeriod
	 */
	public Long getExpiryPeriod() {
		return expiryPeriod;
	}

	/**
	 * @return the isOTP
	 */
	public String getIsOTP() {
		return isOTP;
	}

	/**
	 * @return the ldapExpiryDateAttrName
	 */
	public String getLdapExpiryDateAttrName() {
		return ldapExpiryDateAttrName;
	}

	/**
	 * @return the ldapExpiryDateAttrValue
	 */
	public String getLdapExpiryDateAttrValue() {
		return ldapExpiryDateAttrValue;
	}

	/**
	 * @return the ldapPasswordAttrName
	 */
	public String getLdapPasswordAttrName() {
		return ldapPasswordAttrName;
	}

	/**
	 * @return the ldapPasswordAttrValue
	 */
	public String getLdapPasswordAttrValue() {
		return ldapPasswordAttrValue;
	}

	/**
	 * @return the ldapRetryCountAttrName
	 */
	public String getLdapRetryCountAttrName() {
		return ldapRetryCountAttrName;
	}

	/**
	 * @return the ldapRetryCountAttrValue
	 */
	public String getLdapRetryCountAttrValue() {
		return ldapRetryCountAttrValue;
	}

	/**
	 * @return the messageText
	 */
	public String getMessageText() {
		return messageText;
	}

	/**
	 * @return the passwordName
	 */
	public String getPasswordName() {
		return passwordName;
	}

	/**
	 * @return the passwordType
	 */
	public String getPasswordType() {
		return passwordType;
	}

	/**
	 * @return the retryCountLimit
	 */
	public Integer getRetryCountLimit() {
		return retryCountLimit;
	}

	/**
	 * @param actionId
	 *            the actionId to set
	 */
	public void setActionId(String actionId) {
		this.actionId = actionId;
	}

	/**
	 * @param dailyPasswordLimit
	 *            the dailyPasswordLimit to set
	 */
	public void setDailyPasswordLimit(Integer dailyPasswordLimit) {
		this.dailyPasswordLimit = dailyPasswordLimit;
	}

	/**
	 * @param expiryPeriod
	 *            the expiryPeriod to set
	 */
	public void setExpiryPeriod(Long expiryPeriod) {
		this.expiryPeriod = expiryPeriod;
	}

	/**
	 * @param isOTP
	 *            the isOTP to set
	 */
	public void setIsOTP(String isOTP) {
		this.isOTP = isOTP;
	}

	/**
	 * @param ldapExpiryDateAttrName
	 *            the ldapExpiryDateAttrName to set
	 */
	public void setLdapExpiryDateAttrName(String ldapExpiryDateAttrName) {
		this.ldapExpiryDateAttrName = ldapExpiryDateAttrName;
	}

	/**
	 * @param ldapExpiryDateAttrValue
	 *            the ldapExpiryDateAttrValue to set
	 */
	public void setLdapExpiryDateAttrValue(String ldapExpiryDateAttrValue) {
		this.ldapExpiryDateAttrValue = ldapExpiryDateAttrValue;
	}

	/**
	 * @param ldapPasswordAttrName
	 *            the ldapPasswordAttrName to set
	 */
	public void setLdapPasswordAttrName(String ldapPasswordAttrName) {
		this.ldapPasswordAttrName = ldapPasswordAttrName;
	}

	/**
	 * @param ldapPasswordAttrValue
	 *            the ldapPasswordAttrValue to set
	 */
	public void setLdapPasswordAttrValue(String ldapPasswordAttrValue) {
		this.ldapPasswordAttrValue = ldapPasswordAttrValue;
	}

	/**
	 * @param ldapRetryCountAttrName
	 *            the ldapRetryCountAttrName to set
	 */
	public void setLdapRetryCountAttrName(String ldapRetryCountAttrName) {
		this.ldapRetryCountAttrName = ldapRetryCountAttrName;
	}

	/**
	 * @param ldapRetryCountAttrValue
	 *            the ldapRetryCountAttrValue to set
	 */
	public void setLdapRetryCountAttrValue(String ldapRetryCountAttrValue) {
		this.ldapRetryCountAttrValue = ldapRetryCountAttrValue;
	}

	/**
	 * @param messageText
	 *            the messageText to set
	 */
	public void setMessageText(String messageText) {
		this.messageText = messageText;
	}

	/**
	 * @param passwordName
	 *            the passwordName to set
	 */
	public void setPasswordName(String passwordName) {
		this.passwordName = passwordName;
	}

	/**
	 * @param passwordType
	 *            the passwordType to set
	 */
	public void setPasswordType(String passwordType) {
		this.passwordType = passwordType;
	}

	/**
	 * @param retryCountLimit
	 *            the retryCountLimit to set
	 */
	public void setRetryCountLimit(Integer retryCountLimit) {
		this.retryCountLimit = retryCountLimit;
	}

}
