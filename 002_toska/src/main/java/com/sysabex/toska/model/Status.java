/*
 * Holds a status id, a numeric code, a string form of that code and a description as a
 * serializable bean.
 */
package com.sysabex.toska.model;

public class Status implements java.io.Serializable {

	private static final long serialVersionUID = 2550735802378738597L;

	private String statusID;
	private String statusScode;
	private int statusCode;
	private String statusDesc;

	public Status() {
		super();
	}

	public int getStatusCode() {
		return statusCode;
	}

	/**
	 * Also rewrites statusScode as the decimal text of the code, so 42 gives "42". setStatusScode
	 * never touches statusCode, so whichever of the two setters runs last decides statusScode.
	 */
	public void setStatusCode(int statusCode) {
		this.statusCode = statusCode;
		this.statusScode = String.valueOf(statusCode);
	}

	public String getStatusDesc() {
		return statusDesc;
	}

	public void setStatusDesc(String statusDesc) {
		this.statusDesc = statusDesc;
	}

	public String getStatusID() {
		return statusID;
	}

	public void setStatusID(String statusID) {
		this.statusID = statusID;
	}

	public String getStatusScode() {
		return statusScode;
	}

	public void setStatusScode(String statusScode) {
		this.statusScode = statusScode;
	}

}
