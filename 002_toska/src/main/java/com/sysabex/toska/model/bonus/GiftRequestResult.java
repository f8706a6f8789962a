/*
 * Carries the outcome of a gift request: its key, status, reject reason, description and request
 * date, all nullable objects. Callers build it through one of three constructors or fill it with
 * setters, and no field is checked or derived.
 */
package com.sysabex.toska.model.bonus;

import java.util.Date;

public class GiftRequestResult implements java.io.Serializable {
    static final long serialVersionUID = -7550790416148090478L;

    private Integer requestKey;
	private Integer requestStatus;
	private Integer rejectReason;
	private String description;
        /**
         * The date is stored and returned as the same reference, so a caller's later changes to
         * that Date object also change this result.
         */
        private Date requestDate;
	
	/**
	 * Leaves every field null, to be filled in afterwards through the setters.
	 */
	public GiftRequestResult() {
		
	}
	/**
	 * Leaves requestDate null; use the five-argument form or setRequestDate when the date is
	 * known.
	 */
	public GiftRequestResult(Integer requestKey, Integer requestStatus, Integer rejectReason, String description) {
		super();
		this.requestKey = requestKey;
		this.requestStatus = requestStatus;
		this.rejectReason = rejectReason;
		this.description = description;
	}
	public GiftRequestResult(Integer requestKey, Integer requestStatus, Integer rejectReason, String description, Date requestDate) {
		super();
		this.requestKey = requestKey;
		this.requestStatus = requestStatus;
		this.rejectReason = rejectReason;
		this.description = description;
		this.requestDate = requestDate;
	}
	public String getDescription() {
		return description;
	}
	public Integer getRejectReason() {
		return rejectReason;
	}
	public Integer getRequestKey() {
		return requestKey;
	}
	public Integer getRequestStatus() {
		return requestStatus;
	}
	public void setDescription(String string) {
		description = string;
	}
	public void setRejectReason(Integer integer) {
		rejectReason = integer;
	}
	public void setRequestKey(Integer integer) {
		requestKey = integer;
	}
	public void setRequestStatus(Integer integer) {
		requestStatus = integer;
	}

        public Date getRequestDate() {
            return requestDate;
        }

        public void setRequestDate(Date requestDate) {
            this.requestDate = requestDate;
        }
}
