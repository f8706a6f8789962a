/*
 * Pairs one MSISDN string with a RatePlanDiscountPropertyZoneGroup.
 */
package com.sysabex.toska.model;

import java.io.Serializable;

public class RatePlanDiscountedMsisdn implements Serializable{
	static final long serialVersionUID = 2575681694746468897L;
	private String msisdn;
	/**
	 * Named zoneGroup but typed as RatePlanDiscountPropertyZoneGroup, so its min and max counts
	 * come along rather than a bare ZoneGroup.
	 */
	private RatePlanDiscountPropertyZoneGroup zoneGroup;

	public String getMsisdn() {
		return msisdn;
	}

	public RatePlanDiscountPropertyZoneGroup getZoneGroup() {
		return zoneGroup;
	}

	public void setMsisdn(String string) {
		msisdn = string;
	}

	public void setZoneGroup(RatePlanDiscountPropertyZoneGroup zoneGroup) {
		this.zoneGroup = zoneGroup;
	}

}
