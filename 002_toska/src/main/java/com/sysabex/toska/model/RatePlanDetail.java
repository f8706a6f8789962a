/*
 * Bundles three raw lists, for discounted MSISDN groups, history and rate plan change requests,
 * each stored and returned as the same reference the caller supplied.
 */
package com.sysabex.toska.model;

import java.io.Serializable;
import java.util.List;

public class RatePlanDetail implements Serializable{
	
	static final long serialVersionUID = 8426548839337934203L;
	private List discountedMsisdnGroups;
	/**
	 * Element type is not enforced here; readers must cast.
	 */
	private List history;
	private List ratePlanChangeRequestList;
	
	public List getDiscountedMsisdnGroups() {
		return discountedMsisdnGroups;
	}

	public List getHistory() {
		return history;
	}

	public void setDiscountedMsisdnGroups(List list) {
		discountedMsisdnGroups = list;
	}

	public void setHistory(List list) {
		history = list;
	}

	public List getRatePlanChangeRequestList() {
		return ratePlanChangeRequestList;
	}

	public void setRatePlanChangeRequestList(List list) {
		ratePlanChangeRequestList = list;
	}

}
