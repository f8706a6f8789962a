package com.sysabex.toska.model.prepaidroaming;

import java.io.Serializable;

/**
 * Reason of a prepaid roaming open, update or close request, looked up by its id.
 */
public class RoamingProcessReason implements Serializable {

	private static final long serialVersionUID = 5348808612208893401L;
	private int roamingProcessReasonId;
	private String description;

	public int getRoamingProcessReasonId() {
		return roamingProcessReasonId;
	}

	public void setRoamingProcessReasonId(int roamingProcessReasonId) {
		this.roamingProcessReasonId = roamingProcessReasonId;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}
}
