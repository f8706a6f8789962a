/*
 * Describes one SMS type through plain accessors: an id, a description, a unit label and an
 * integer coefficient tied to that unit, serializable for transfer.
 */
package com.sysabex.toska.model.sms;

import java.io.Serializable;

public class SmsType implements Serializable {

	private static final long serialVersionUID = 6422154352092769917L;
	private int id;
	private String smsTypeDescription;
	private String smsUnit;
	/**
	 * Whole-number coefficient paired with smsUnit; it reads 0 until set.
	 */
	private int unitCoefficient;

	public int getId() {
		return this.id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getSmsTypeDescription() {
		return this.smsTypeDescription;
	}

	public void setSmsTypeDescription(String smsTypeDescription) {
		this.smsTypeDescription = smsTypeDescription;
	}

	public String getSmsUnit() {
		return this.smsUnit;
	}

	public void setSmsUnit(String smsUnit) {
		this.smsUnit = smsUnit;
	}

	public int getUnitCoefficient() {
		return this.unitCoefficient;
	}

	public void setUnitCoefficient(int unitCoefficient) {
		this.unitCoefficient = unitCoefficient;
	}

}
