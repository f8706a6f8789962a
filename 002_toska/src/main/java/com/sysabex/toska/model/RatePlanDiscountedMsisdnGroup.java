/*
 * Gathers a raw msisdns list under an ffShortDescription and links the group to one
 * RatePlanDiscountedMsisdnPackage.
 */
package com.sysabex.toska.model;

import java.io.Serializable;
import java.util.List;

public class RatePlanDiscountedMsisdnGroup implements Serializable{
	static final long serialVersionUID = 5813429465415052848L;
	

	private String ffShortDescription;
	/**
	 * Raw List; the element type is not enforced here, and the setter keeps the caller's list, not
	 * a copy.
	 */
	private List msisdns;
		
	private RatePlanDiscountedMsisdnPackage ratePlanDiscMsisdnPack;

	public String getFfShortDescription() {
		return ffShortDescription;
	}

	public List getMsisdns() {
		return msisdns;
	}

	public void setFfShortDescription(String string) {
		ffShortDescription = string;
	}

	public void setMsisdns(List list) {
		msisdns = list;
	}

	public RatePlanDiscountedMsisdnPackage getRatePlanDiscMsisdnPack() {
		return ratePlanDiscMsisdnPack;
	}

	public void setRatePlanDiscMsisdnPack(RatePlanDiscountedMsisdnPackage ratePlanDiscMsisdnPack) {
		this.ratePlanDiscMsisdnPack = ratePlanDiscMsisdnPack;
	}

}
