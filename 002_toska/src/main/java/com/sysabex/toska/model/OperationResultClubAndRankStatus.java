package com.sysabex.toska.model;

import com.sysabex.toska.model.util.OperationResult;

import java.io.Serializable;

/**
 * Club and rank status of a subscriber on top of the result code and description.
 */
public class OperationResultClubAndRankStatus extends OperationResult implements Serializable {

	static final long serialVersionUID = 1L;

	private ClubAndRankStatusInfo clubAndRankStatus;

	public ClubAndRankStatusInfo getClubAndRankStatus() {
		return clubAndRankStatus;
	}

	public void setClubAndRankStatus(ClubAndRankStatusInfo clubAndRankStatus) {
		this.clubAndRankStatus = clubAndRankStatus;
	}
}
