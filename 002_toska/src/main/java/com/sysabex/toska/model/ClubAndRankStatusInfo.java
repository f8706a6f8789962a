/*
 * Serializable pair of club and rank, each stored as an int id plus a text description, with plain
 * getters and setters and no check tying an id to its description.
 */
package com.sysabex.toska.model;

import java.io.Serializable;

public class ClubAndRankStatusInfo implements Serializable {
	
	private static final long serialVersionUID = -2317103895207435751L;
	
	private int clubId;
	private String clubDesc;
	
	private int rankId;
	private String rankDesc;
	
	
	public int getClubId() {
		return clubId;
	}
	public void setClubId(int clubId) {
		this.clubId = clubId;
	}
	public String getClubDesc() {
		return clubDesc;
	}
	public void setClubDesc(String clubDesc) {
		this.clubDesc = clubDesc;
	}
	public int getRankId() {
		return rankId;
	}
	public void setRankId(int rankId) {
		this.rankId = rankId;
	}
	public String getRankDesc() {
		return rankDesc;
	}
	public void setRankDesc(String rankDesc) {
		this.rankDesc = rankDesc;
	}
	
	

	
}
