package com.sysabex.toska.model;

import java.io.Serializable;

public class ClubMembership extends Product implements Serializable {

	/**
	 * Fixed serialVersionUID; changing it breaks reading memberships serialized before.
	 */
	static final long serialVersionUID = 426853672582739303L;
	
	String memberId;
	
	
	/**
	 * @return Returns the memberId.
	 */
	public String getMemberId() {
	    return memberId;
	}
	/**
	 * @param memberId The memberId to set.
	 */
	public void setMemberId(String memberId) {
	    this.memberId = memberId;
	}
	
}
