/*
 * Records one validation's number, type, counts, outcome and date in a serializable bean whose
 * setters store values unchecked.
 */
package com.sysabex.toska.model;

import java.io.Serializable;
import java.util.Date;

/**
 * Last IVR validation of a number: how many questions were answered, in how many tries, and
 * whether it passed.
 */
public class MsisdnIvrValidation implements Serializable {

	static final long serialVersionUID = 1L;

	private String msisdn;
	private int validationType;
	/**
	 * questionAnswered and numberOfTries are ints that default to 0. Nothing here keeps them
	 * non-negative or relates one to the other.
	 */
	private int questionAnswered;
	private int numberOfTries;
	/**
	 * result defaults to false, so an instance whose result was never set reads as a failed
	 * validation.
	 */
	private boolean result;
	/**
	 * validationDate is returned as the same mutable Date that was set.
	 */
	private Date validationDate;

	public String getMsisdn() {
		return msisdn;
	}

	public void setMsisdn(String msisdn) {
		this.msisdn = msisdn;
	}

	public int getValidationType() {
		return validationType;
	}

	public void setValidationType(int validationType) {
		this.validationType = validationType;
	}

	public int getQuestionAnswered() {
		return questionAnswered;
	}

	public void setQuestionAnswered(int questionAnswered) {
		this.questionAnswered = questionAnswered;
	}

	public int getNumberOfTries() {
		return numberOfTries;
	}

	public void setNumberOfTries(int numberOfTries) {
		this.numberOfTries = numberOfTries;
	}

	public boolean isResult() {
		return result;
	}

	public void setResult(boolean result) {
		this.result = result;
	}

	public Date getValidationDate() {
		return validationDate;
	}

	public void setValidationDate(Date validationDate) {
		this.validationDate = validationDate;
	}
}
