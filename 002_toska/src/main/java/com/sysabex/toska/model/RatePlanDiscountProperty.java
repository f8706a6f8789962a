/*
 * Describes one discount setting: an ffServiceCode, a Vector of zone groups, a discount rate and
 * an OptionType, held in plain fields.
 */
package com.sysabex.toska.model;

import java.io.Serializable;
import java.util.Vector;

public class RatePlanDiscountProperty implements Serializable{
	
    static final long serialVersionUID = 668424625685656788L;
	private String ffServiceCode;
	private Vector zoneGroups;
	/**
	 * Float with no range check; the setter stores any value unchanged, negatives included.
	 */
	private float discountRate;
	private OptionType optionType;

	public String getFfServiceCode() {
		return ffServiceCode;
	}

	public Vector getZoneGroups() {
		return zoneGroups;
	}

	public void setFfServiceCode(String string) {
		ffServiceCode = string;
	}

	public void setZoneGroups(Vector vector) {
		zoneGroups = vector;
	}

	public float getDiscountRate() {
		return discountRate;
	}

	public void setDiscountRate(float f) {
		discountRate = f;
	}

	public OptionType getOptionType() {
		return optionType;
	}

	public void setOptionType(OptionType string) {
		optionType = string;
	}

}
