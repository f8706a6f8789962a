/*
 * Describes one adjustment sub-reason as a serializable bean: a description, the main and sub
 * reason ids it links, and a flag read through isSupervisorApprove. Each method gets or sets one
 * field.
 */
package com.sysabex.toska.model.ppas;

import java.io.Serializable;

public class AdjustmentSubReason implements Serializable {

	private static final long serialVersionUID = -8697224395756203774L;
	private String description;
	/**
	 * The ids are Long wrappers, so they are null until set, while supervisorApprove starts as
	 * false.
	 */
	private Long mainReasonId;
	private Long subReasonId;
	private boolean supervisorApprove;

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public Long getMainReasonId() {
		return mainReasonId;
	}

	public void setMainReasonId(Long mainReasonId) {
		this.mainReasonId = mainReasonId;
	}

	public Long getSubReasonId() {
		return subReasonId;
	}

	public void setSubReasonId(Long subReasonId) {
		this.subReasonId = subReasonId;
	}

	public boolean isSupervisorApprove() {
		return supervisorApprove;
	}

	public void setSupervisorApprove(boolean supervisorApprove) {
		this.supervisorApprove = supervisorApprove;
	}

}
