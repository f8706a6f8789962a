/*
 * Holds the owner of a digital recharge membership: identity and contact details, a credit card, a
 * question and answer, and the list of members. It is a plain serializable bean. Setters store
 * values unchecked and getters return the same references, so the members list and the credit card
 * are shared with whoever passed them in.
 */
package com.sysabex.toska.model.prepdigitalrecharge;

import com.sysabex.toska.model.ccard.CreditCard;

import java.io.Serializable;
import java.util.List;

public class DigitalRechargeOwner implements Serializable{
	private String address;
	/**
	 * The int fields answerToOptionalQuestion, identityType and optionalQuestion are 0 when never
	 * set, so this class alone cannot tell 0 apart from an unset value.
	 */
	private int answerToOptionalQuestion;
	private CreditCard creditCard;
	private String dateOfBirth;
	private String email;
	private String fathersName;
	private String homePhone;
	private String identityNo;
	private int identityType;
	/**
	 * A raw List with no element type; nothing here restricts what the list holds or keeps it in
	 * any order.
	 */
	private List members;
	private String name;
	private int optionalQuestion;
	private String otherGsmNumber;
	private String placeOfBirth;
	private String surname;
	/**
	 * The sysabexGsmNumber and otherGsmNumber fields are kept apart from homePhone and workPhone,
	 * and all four are free strings.
	 */
	private String sysabexGsmNumber;
	private String workPhone;
	/**
	 * The question and answer are held twice: as the int pair optionalQuestion and
	 * answerToOptionalQuestion, and as the string pair selectedQuestion and selectedAnswer. The
	 * class does not keep the pairs in step, so code that updates one pair must update the other
	 * itself.
	 */
	private String selectedQuestion;
	private String selectedAnswer;
	public String getAddress() {
		return address;
	}
	public int getAnswerToOptionalQuestion() {
		return answerToOptionalQuestion;
	}
	public CreditCard getCreditCard() {
		return creditCard;
	}
	public String getDateOfBirth() {
		return dateOfBirth;
	}
	public String getEmail() {
		return email;
	}
	public String getFathersName() {
		return fathersName;
	}
	public String getHomePhone() {
		return homePhone;
	}
	public String getIdentityNo() {
		return identityNo;
	}
	public int getIdentityType() {
		return identityType;
	}
	public List getMembers() {
		return members;
	}
	public String getName() {
		return name;
	}
	public int getOptionalQuestion() {
		return optionalQuestion;
	}
	public String getOtherGsmNumber() {
		return otherGsmNumber;
	}
	public String getPlaceOfBirth() {
		return placeOfBirth;
	}
	public String getSurname() {
		return surname;
	}
	public String getSysabexGsmNumber() {
		return sysabexGsmNumber;
	}
	public String getWorkPhone() {
		return workPhone;
	}
	public void setAddress(String address) {
		this.address = address;
	}
	public void setAnswerToOptionalQuestion(int answerToOptionalQuestion) {
		this.answerToOptionalQuestion = answerToOptionalQuestion;
	}
	public void setCreditCard(CreditCard creditCard) {
		this.creditCard = creditCard;
	}
	public void setDateOfBirth(String dateOfBirth) {
		this.dateOfBirth = dateOfBirth;
	}
	public void setEmail(String email) {
		this.email = email;
	}
	public void setFathersName(String fathersName) {
		this.fathersName = fathersName;
	}
	public void setHomePhone(String homePhone) {
		this.homePhone = homePhone;
	}
	public void setIdentityNo(String identityNo) {
		this.identityNo = identityNo;
	}
	public void setIdentityType(int identityType) {
		this.identityType = identityType;
	}
	public void setMembers(List members) {
		this.members = members;
	}
	public void setName(String name) {
		this.name = name;
	}
	public void setOptionalQuestion(int optionalQuestion) {
		this.optionalQuestion = optionalQuestion;
	}
	public void setOtherGsmNumber(String otherGsmNumber) {
		this.otherGsmNumber = otherGsmNumber;
	}
	public void setPlaceOfBirth(String placeOfBirth) {
		this.placeOfBirth = placeOfBirth;
	}
	public void setSurname(String surname) {
		this.surname = surname;
	}
	public void setSysabexGsmNumber(String sysabexGsmNumber) {
		this.sysabexGsmNumber = sysabexGsmNumber;
	}
	public void setWorkPhone(String workPhone) {
		this.workPhone = workPhone;
	}
	
	
	public String getSelectedAnswer() {
		return selectedAnswer;
	}
	public String getSelectedQuestion() {
		return selectedQuestion;
	}
	public void setSelectedAnswer(String selectedAnswer) {
		this.selectedAnswer = selectedAnswer;
	}
	public void setSelectedQuestion(String selectedQuestion) {
		this.selectedQuestion = selectedQuestion;
	}
	
	
}
