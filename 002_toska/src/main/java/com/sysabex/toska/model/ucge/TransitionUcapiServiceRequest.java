/*
 * Holds one contract service by offer id, service id, type and association id, with its start and
 * end dates and an action; each accessor reads or overwrites one field.
 */
package com.sysabex.toska.model.ucge;

import java.io.Serializable;

/**
 * One UCAPI service of a contract, as read by readContractServices and written by writeServiceList
 * and changeProductType. Dates are kept as text.
 */
public class TransitionUcapiServiceRequest implements Serializable {

	private static final long serialVersionUID = -8108651524417412695L;
	/**
	 * offerId and serviceId are ints and read 0 when never set, while serviceId in
	 * TransitionServiceRequest is a String.
	 */
	private int offerId;
	private int serviceId;
	private String type;
	private String assocId;
	/**
	 * Dates stay strings, so their format is left to the callers that fill and read them.
	 */
	private String startDate;
	private String endDate;
	private String action;

	public int getOfferId() {
		return offerId;
	}

	public void setOfferId(int offerId) {
		this.offerId = offerId;
	}

	public int getServiceId() {
		return serviceId;
	}

	public void setServiceId(int serviceId) {
		this.serviceId = serviceId;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getAssocId() {
		return assocId;
	}

	public void setAssocId(String assocId) {
		this.assocId = assocId;
	}

	public String getStartDate() {
		return startDate;
	}

	public void setStartDate(String startDate) {
		this.startDate = startDate;
	}

	public String getEndDate() {
		return endDate;
	}

	public void setEndDate(String endDate) {
		this.endDate = endDate;
	}

	public String getAction() {
		return action;
	}

	public void setAction(String action) {
		this.action = action;
	}
}
