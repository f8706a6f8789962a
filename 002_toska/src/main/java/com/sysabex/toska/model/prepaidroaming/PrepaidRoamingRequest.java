/*
 * Holds one prepaid roaming request as a plain data carrier, adding roaming fields to what it
 * inherits from NewSubsRequestPrep. Other code fills it through the setters and reads it back
 * through the getters. No method here checks, converts or links values, so each field stays null
 * or false until it is set. The fields are package-private, so classes in this package can read
 * and write them without going through the accessors.
 */
package com.sysabex.toska.model.prepaidroaming;

import com.sysabex.toska.model.Dealer;
import com.sysabex.toska.model.Status;
import com.sysabex.toska.model.UnifiedGSM;
import com.sysabex.toska.model.User;
import com.sysabex.toska.model.ccard.PrepaidRoamingCreditCard;
import com.sysabex.toska.model.subscription.NewSubsRequestPrep;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

public class PrepaidRoamingRequest extends NewSubsRequestPrep implements Serializable{
	UnifiedGSM owner;
	/**
	 * Both dates keep the caller's own Date objects, so a later change to a passed Date shows
	 * through the getter. Nothing enforces that acceptanceDate comes after requestDate.
	 */
	Date requestDate;
	Date acceptanceDate;
	RoamingProcessType roamingProcessType;
	String explanation;
	RoamingProcessReason roamingProcessReason;
	User user;
	
	Dealer prepTam;
	Dealer prepTbo;
	
	/**
	 * These flags start false. Because the fields have is-prefixed names, JavaBeans tools see the
	 * properties as ussdRoaming, bssdContract and taxExemptKdv, not under the field names.
	 */
	boolean isUssdRoaming;
	boolean isBssdContract;
	boolean isTaxExemptKdv;
	
	PrepaidRoamingCreditCard prepaidRoamingCreditCard;
	
	/**
	 * Raw lists with no element type. The getters return the stored list itself, so a caller that
	 * adds to it changes this request's history.
	 */
	List cardHistory;
	List roamingHistory;
	
	/**
	 * The request status and the card status are two separate Status references; setting one does
	 * not touch the other.
	 */
	Status requestStatu;
	Status cardStatu;
	
	public List getCardHistory() {
		return cardHistory;
	}
	public boolean isBssdContract() {
		return isBssdContract;
	}
	public boolean isTaxExemptKdv() {
		return isTaxExemptKdv;
	}
	public boolean isUssdRoaming() {
		return isUssdRoaming;
	}
	public List getRoamingHistory() {
		return roamingHistory;
	}
	public void setCardHistory(List cardHistory) {
		this.cardHistory = cardHistory;
	}
	public void setBssdContract(boolean isBssdContract) {
		this.isBssdContract = isBssdContract;
	}
	public void setTaxExemptKdv(boolean isTaxExemptKdv) {
		this.isTaxExemptKdv = isTaxExemptKdv;
	}
	public void setUssdRoaming(boolean isUssdRoaming) {
		this.isUssdRoaming = isUssdRoaming;
	}
	public void setRoamingHistory(List roamingHistory) {
		this.roamingHistory = roamingHistory;
	}
	public Date getAcceptanceDate() {
		return acceptanceDate;
	}
	public String getExplanation() {
		return explanation;
	}
	public Date getRequestDate() {
		return requestDate;
	}
	public RoamingProcessReason getRoamingProcessReason() {
		return roamingProcessReason;
	}
	public RoamingProcessType getRoamingProcessType() {
		return roamingProcessType;
	}
	public User getUser() {
		return user;
	}
	public void setAcceptanceDate(Date date) {
		this.acceptanceDate = date;
	}
	public void setExplanation(String string) {
		this.explanation = string;
	}
	public void setRequestDate(Date date) {
		this.requestDate = date;
	}
	public void setRoamingProcessReason(RoamingProcessReason reason) {
		this.roamingProcessReason = reason;
	}
	public void setRoamingProcessType(RoamingProcessType type) {
		this.roamingProcessType = type;
	}
	public void setUser(User user) {
		this.user = user;
	}

	public PrepaidRoamingCreditCard getPrepaidRoamingCreditCard() {
		return prepaidRoamingCreditCard;
	}

	public void setPrepaidRoamingCreditCard(PrepaidRoamingCreditCard prepaidRoamingCreditCard) {
		this.prepaidRoamingCreditCard = prepaidRoamingCreditCard;
	}

	public Dealer getPrepTam() {
		return prepTam;
	}

	public Dealer getPrepTbo() {
		return prepTbo;
	}

	public void setPrepTam(Dealer prepTam) {
		this.prepTam = prepTam;
	}

	public void setPrepTbo(Dealer prepTbo) {
		this.prepTbo = prepTbo;
	}
	public UnifiedGSM getOwner() {
		return owner;
	}
	public void setOwner(UnifiedGSM owner) {
		this.owner = owner;
	}
	public Status getRequestStatu() {
		return requestStatu;
	}
	public void setRequestStatu(Status requestStatu) {
		this.requestStatu = requestStatu;
	}
	public Status getCardStatu() {
		return cardStatu;
	}
	public void setCardStatu(Status cardStatu) {
		this.cardStatu = cardStatu;
	}
	
	

	
}
