/*
 * Records one charge against a counter for an MSISDN: the charge date, the counter value and the
 * remaining counter. Each method gets or sets one field.
 */
package com.sysabex.toska.model.ppas;

import java.io.Serializable;
import java.util.Date;

public class CounterTransferDetail implements Serializable{

	private Date chargeDate;
	private String msisdn;
	/**
	 * Both counters are primitive ints that read 0 until set; nothing here keeps counterRemain in
	 * step with counter.
	 */
	private int counter;
	private int counterRemain;
	
	public Date getChargeDate() {
		return chargeDate;
	}
	public int getCounter() {
		return counter;
	}
	public String getMsisdn() {
		return msisdn;
	}
	public void setChargeDate(Date chargeDate) {
		this.chargeDate = chargeDate;
	}
	public void setCounter(int counter) {
		this.counter = counter;
	}
	public void setMsisdn(String msisdn) {
		this.msisdn = msisdn;
	}
	public int getCounterRemain() {
		return counterRemain;
	}
	public void setCounterRemain(int counterRemain) {
		this.counterRemain = counterRemain;
	}

	
}
