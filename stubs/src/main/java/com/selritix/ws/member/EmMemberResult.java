// Stand-in for the e-mail service's member-data type EmMemberResult: plain data.
package com.selritix.ws.member;

public class EmMemberResult implements java.io.Serializable {
	private static final long serialVersionUID = 1L;

	private String code;
	private String message;
	private String memberId;

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public String getMemberId() {
		return memberId;
	}

	public void setMemberId(String memberId) {
		this.memberId = memberId;
	}
}
