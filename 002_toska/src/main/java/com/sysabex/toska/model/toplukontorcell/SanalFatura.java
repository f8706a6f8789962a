/*
 * Serializable holder for one record's id, number, amount, date, exchange code and charge limit,
 * with one getter that renders the date as text.
 */
package com.sysabex.toska.model.toplukontorcell;

import java.io.Serializable;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

public class SanalFatura implements Serializable{
	
	private static final long serialVersionUID = 251236515880653485L;
	
	private long collectId;
	
	private long sanalMsisdn;
	
	private double amount;
	
	private Date collectDate;
	
	private long exchangeCode;
	
	private long chargeLimit;

	public long getCollectId() {
		return collectId;
	}

	public void setCollectId(long collectId) {
		this.collectId = collectId;
	}

	public long getSanalMsisdn() {
		return sanalMsisdn;
	}

	public void setSanalMsisdn(long sanalMsisdn) {
		this.sanalMsisdn = sanalMsisdn;
	}

	public double getAmount() {
		return amount;
	}

	public void setAmount(double amount) {
		this.amount = amount;
	}

	public Date getCollectDate() {
		return collectDate;
	}

	/**
	 * Builds a fresh formatter on each call and gives two-digit day, two-digit month and
	 * four-digit year joined by dots, or an empty string when no date is set.
	 */
	public String getFormattedCollectDate() {
		DateFormat df = new SimpleDateFormat("dd.MM.yyyy");
		if(collectDate != null){
			return df.format(collectDate);
		}
		return "";
	}
	
	/**
	 * Takes a java.sql.Date but stores a java.util.Date with the same millisecond value; a null
	 * argument is ignored, so an earlier date is kept, not cleared.
	 */
	public void setCollectDate(java.sql.Date collectDate) {
		if(collectDate!=null){
			this.collectDate = new Date(collectDate.getTime());
		}
		
	}

	public long getExchangeCode() {
		return exchangeCode;
	}

	public void setExchangeCode(long exchangeCode) {
		this.exchangeCode = exchangeCode;
	}

	public long getChargeLimit() {
		return chargeLimit;
	}

	public void setChargeLimit(long chargeLimit) {
		this.chargeLimit = chargeLimit;
	}

}
