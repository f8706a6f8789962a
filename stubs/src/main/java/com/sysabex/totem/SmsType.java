// Stand-in for the tariff system's (Totem) SMS type of a free unit service, which Toska converts to and from.
package com.sysabex.totem;

import java.io.Serializable;

public class SmsType implements Serializable {

	private static final long serialVersionUID = 1L;

	private int id;
	private String smsTypeDescription;
	private String smsUnit;
	private int unitCoefficient;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getSmsTypeDescription() {
		return smsTypeDescription;
	}

	public void setSmsTypeDescription(String smsTypeDescription) {
		this.smsTypeDescription = smsTypeDescription;
	}

	public String getSmsUnit() {
		return smsUnit;
	}

	public void setSmsUnit(String smsUnit) {
		this.smsUnit = smsUnit;
	}

	public int getUnitCoefficient() {
		return unitCoefficient;
	}

	public void setUnitCoefficient(int unitCoefficient) {
		this.unitCoefficient = unitCoefficient;
	}
}
