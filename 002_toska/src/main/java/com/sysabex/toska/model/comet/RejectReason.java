/*
 * Extends Reason with a child flag, an offer parameter, a parent offer parameter and a type, each
 * with a plain getter and setter.
 */
package com.sysabex.toska.model.comet;

import com.sysabex.toska.model.Reason;

public class RejectReason extends Reason{
	/**
	 * The flag starts as false and the int fields start as 0 until a setter runs.
	 */
	private boolean childReason;
	private int offerParameter;
	private int parentOfferParameter;
	private int type;
	
	public boolean isChildReason() {
		return childReason;
	}
	public void setChildReason(boolean childReason) {
		this.childReason = childReason;
	}
	public int getOfferParameter() {
		return offerParameter;
	}
	public void setOfferParameter(int offerParameter) {
		this.offerParameter = offerParameter;
	}
	public int getParentOfferParameter() {
		return parentOfferParameter;
	}
	public void setParentOfferParameter(int parentOfferParameter) {
		this.parentOfferParameter = parentOfferParameter;
	}
	public int getType() {
		return type;
	}
	public void setType(int type) {
		this.type = type;
	}
	
}
