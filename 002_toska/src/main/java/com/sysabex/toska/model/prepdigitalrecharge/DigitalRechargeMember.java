/*
 * Describes one member of a digital recharge: personal details, the prepaid UnifiedGSM, channel
 * flags, a status for other channels and a stored card number string. It only holds values, and
 * the setters store what they get without checks.
 */
package com.sysabex.toska.model.prepdigitalrecharge;

import com.sysabex.toska.model.Status;
import com.sysabex.toska.model.UnifiedGSM;

import java.io.Serializable;

public class DigitalRechargeMember implements Serializable{
	private String name;
	private String surname;	
	private String placeOfBirth;
	/**
	 * The date of birth is kept as a String with no parsing or format check, unlike the Date
	 * fields in the roaming request.
	 */
	private String dateOfBirth;
	
	/**
	 * The boolean flags default to false. For the is-prefixed fields the bean property names drop
	 * the prefix, as in callCenterMember.
	 */
	private boolean isCallCenterMember;
	private UnifiedGSM prepaidGSM;
	private boolean isCounterBillingEnabled;
	
	private Status otherChannelStatus;
	
	/**
	 * Stored and returned exactly as passed; this class does no encryption or decryption of its
	 * own.
	 */
	private String encryptedCreditCardNo;
	private boolean ownerofGSM;
	public boolean isCallCenterMember() {
		return isCallCenterMember;
	}
	public boolean isCounterBillingEnabled() {
		return isCounterBillingEnabled;
	}
	public UnifiedGSM getPrepaidGSM() {
		return prepaidGSM;
	}
	public void setCallCenterMember(boolean b) {
		isCallCenterMember = b;
	}
	public void setCounterBillingEnabled(boolean b) {
		isCounterBillingEnabled = b;
	}
	public void setPrepaidGSM(UnifiedGSM prepaidGSM) {
		this.prepaidGSM = prepaidGSM;
	}
	public String getName() {
		return name;
	}
	public String getSurname() {
		return surname;
	}
	public void setName(String string) {
		name = string;
	}
	public void setSurname(String string) {
		surname = string;
	}
	public String getDateOfBirth() {
		return dateOfBirth;
	}
	public String getPlaceOfBirth() {
		return placeOfBirth;
	}
	public void setDateOfBirth(String dateOfBirth) {
		this.dateOfBirth = dateOfBirth;
	}
	public void setPlaceOfBirth(String placeOfBirth) {
		this.placeOfBirth = placeOfBirth;
	}
	public Status getOtherChannelStatus() {
		return otherChannelStatus;
	}
	public void setOtherChannelStatus(Status otherChannelStatus) {
		this.otherChannelStatus = otherChannelStatus;
	}
	public String getEncryptedCreditCardNo() {
		return encryptedCreditCardNo;
	}
	public void setEncryptedCreditCardNo(String encryptedCreditCardNo) {
		this.encryptedCreditCardNo = encryptedCreditCardNo;
	}
	public boolean isOwnerofGSM() {
		return ownerofGSM;
	}
	public void setOwnerofGSM(boolean ownerofGSM) {
		this.ownerofGSM = ownerofGSM;
	}
	
	
	
}
