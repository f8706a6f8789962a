/*
 * Ties a ZoneGroup to a minimum and maximum count of discount numbers, with its own id and
 * description.
 */
package com.sysabex.toska.model;

import java.io.Serializable;

public class RatePlanDiscountPropertyZoneGroup implements Serializable{
		static final long serialVersionUID = -2783417332721818189L;

	/**
	 * Min and max are set separately and start at 0; nothing here requires min not to exceed max,
	 * or either to be non-negative.
	 */
	private int minDiscountNumbers;
    private int maxDiscountNumbers;
	private int id;
	private String description;
	private ZoneGroup zoneGroup;
	
	public int getMinDiscountNumbers() {
		return minDiscountNumbers;
	}
	

	public void setMinDiscountNumbers(int i) {
		minDiscountNumbers = i;
	}
	
	public int getMaxDiscountNumbers() {
		return maxDiscountNumbers;
	}

	public void setMaxDiscountNumbers(int i) {
		maxDiscountNumbers = i;
	}
	
	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}
	
	public String getDescription() {
		return description;
	}
	
	public void setDescription(String description) {
		this.description = description;
	}
	
	public ZoneGroup getZoneGroup() {
		return zoneGroup;
	}

	public void setZoneGroup(ZoneGroup zoneGroup) {
		this.zoneGroup = zoneGroup;
	}

}
