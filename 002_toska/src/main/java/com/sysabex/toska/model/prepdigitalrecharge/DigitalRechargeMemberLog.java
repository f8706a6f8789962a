/*
 * Records one processing entry for a digital recharge member: the member GSM, a process date
 * string, the Tam and tbo values, the acting User, a status string, the credit card and the owner.
 * It is filled and read only through plain accessors.
 */
package com.sysabex.toska.model.prepdigitalrecharge;

import com.sysabex.toska.model.UnifiedGSM;
import com.sysabex.toska.model.User;
import com.sysabex.toska.model.ccard.CreditCard;

import java.io.Serializable;

public class DigitalRechargeMemberLog implements Serializable{
	UnifiedGSM member;
	String processDate;
	/**
	 * The field is capitalized, but its accessors are getTam and setTam, so bean tools see the
	 * property as tam.
	 */
	String Tam;
	String tbo;
	User user;
	String statu;
	CreditCard creditCard;
	DigitalRechargeOwner digitalRechargeOwner;
	public UnifiedGSM getMember() {
		return member;
	}
	public String getProcessDate() {
		return processDate;
	}
	public String getTam() {
		return Tam;
	}
	public String getTbo() {
		return tbo;
	}
	public User getUser() {
		return user;
	}
	/**
	 * The parameter is named group, but it is stored as member.
	 */
	public void setMember(UnifiedGSM group) {
		member = group;
	}
	public void setProcessDate(String date) {
		processDate = date;
	}
	public void setTam(String tam) {
		Tam = tam;
	}
	public void setTbo(String tbo) {
		this.tbo = tbo;
	}
	public void setUser(User user) {
		this.user = user;
	}
	public String getStatu() {
		return statu;
	}
	public void setStatu(String statu) {
		this.statu = statu;
	}
	public CreditCard getCreditCard() {
		return creditCard;
	}
	public void setCreditCard(CreditCard creditCard) {
		this.creditCard = creditCard;
	}
	public DigitalRechargeOwner getDigitalRechargeOwner() {
		return digitalRechargeOwner;
	}
	public void setDigitalRechargeOwner(DigitalRechargeOwner digitalRechargeOwner) {
		this.digitalRechargeOwner = digitalRechargeOwner;
	}
	
	
}
