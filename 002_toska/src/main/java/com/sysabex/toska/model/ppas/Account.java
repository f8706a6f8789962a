/*
 * Holds one account's state as a mutable, serializable bean: seven String fields for status,
 * class, language and reason values, five java.util.Date fields for airtime and service dates, and
 * one int. Every member after the fields is a plain getter or setter that reads or replaces a
 * single field, with no validation or cross-field checks, so callers fill it field by field and
 * read it back.
 */
package com.sysabex.toska.model.ppas;

import java.io.Serializable;
import java.util.Date;

/**
 * Serializable lets instances go through Java serialization; every field here is a String, a Date
 * or an int, and all of these serialize.
 */
public class Account implements Serializable{
	private String ivrBarredStatus;
	private String disconnectReason;
	private String subscriptionStatus;
	private String serviceClass;
	private String preferredLanguage;
	private String airtimeStatus;
	private String serviceStatus;
	/**
	 * The five Date fields keep the reference passed to their setter, and their getters hand that
	 * same object back, so changing a returned Date also changes this account.
	 */
	private Date airtimeExpiryDate;
	private Date serviceExpiryDate;
	private Date beginServiceDate;
	private Date serviceRemovalDate;
	private Date endServiceDate;
	/**
	 * As a primitive int this reads 0 until its setter runs, unlike the String and Date fields,
	 * which read null.
	 */
	private int ussdEocnSelStructId;

	public int getUssdEocnSelStructId() {
		return ussdEocnSelStructId;
	}

	public void setUssdEocnSelStructId(int ussdEocnSelStructId) {
		this.ussdEocnSelStructId = ussdEocnSelStructId;
	}

	public Date getAirtimeExpiryDate() {
		return airtimeExpiryDate;
	}

	public String getAirtimeStatus() {
		return airtimeStatus;
	}

	public Date getBeginServiceDate() {
		return beginServiceDate;
	}

	public String getPreferredLanguage() {
		return preferredLanguage;
	}

	public String getServiceClass() {
		return serviceClass;
	}

	public Date getServiceExpiryDate() {
		return serviceExpiryDate;
	}

	public Date getServiceRemovalDate() {
		return serviceRemovalDate;
	}

	public String getServiceStatus() {
		return serviceStatus;
	}

	public void setAirtimeExpiryDate(Date airtimeExpiryDate) {
		this.airtimeExpiryDate = airtimeExpiryDate;
	}

	public void setAirtimeStatus(String airtimeStatus) {
		this.airtimeStatus = airtimeStatus;
	}

	public void setBeginServiceDate(Date beginServiceDate) {
		this.beginServiceDate = beginServiceDate;
	}

	public void setPreferredLanguage(String preferredLanguage) {
		this.preferredLanguage = preferredLanguage;
	}

	public void setServiceClass(String serviceClass) {
		this.serviceClass = serviceClass;
	}

	public void setServiceExpiryDate(Date serviceExpiryDate) {
		this.serviceExpiryDate = serviceExpiryDate;
	}

	public void setServiceRemovalDate(Date serviceRemovalDate) {
		this.serviceRemovalDate = serviceRemovalDate;
	}

	public void setServiceStatus(String serviceStatus) {
		this.serviceStatus = serviceStatus;
	}

	public String getSubscriptionStatus() {
		return subscriptionStatus;
	}

	public void setSubscriptionStatus(String subscriptionStatus) {
		this.subscriptionStatus = subscriptionStatus;
	}

	public String getDisconnectReason() {
		return disconnectReason;
	}

	public String getIvrBarredStatus() {
		return ivrBarredStatus;
	}

	public void setDisconnectReason(String disconnectReason) {
		this.disconnectReason = disconnectReason;
	}

	public void setIvrBarredStatus(String ivrBarredStatus) {
		this.ivrBarredStatus = ivrBarredStatus;
	}

	public Date getEndServiceDate() {
		return endServiceDate;
	}

	public void setEndServiceDate(Date endServiceDate) {
		this.endServiceDate = endServiceDate;
	}

}
