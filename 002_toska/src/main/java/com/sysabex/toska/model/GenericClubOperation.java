/*
 * Reports the outcome of a club operation as a return code, an error description and the affected
 * membership id, the id boxed so it can stay null when unset.
 */
package com.sysabex.toska.model;

import java.io.Serializable;

public class GenericClubOperation implements Serializable {
	static final long serialVersionUID = 1L;

	private Long membershipId;

	private String errorDesc;

	private int returnCode;

	public String getErrorDesc() {
		return errorDesc;
	}

	public Long getMembershipId() {
		return membershipId;
	}

	public int getReturnCode() {
		return returnCode;
	}

	public void setErrorDesc(String errorDesc) {
		this.errorDesc = errorDesc;
	}

	public void setMembershipId(Long membershipId) {
		this.membershipId = membershipId;
	}

	public void setReturnCode(int returnCode) {
		this.returnCode = returnCode;
	}
}
