/*
 * Holds the input for one manual payment blacklist entry: a GSM number, a card number, a user and
 * a note as strings, and four integer ids for reason, process, type and tool, plus a source code.
 * Each field has a plain getter and setter with no validation.
 */
package com.sysabex.toska.model.core;

import java.io.Serializable;

public class CSIMPaymentBlackListManual implements Serializable {
	
	/**
	 * The fixed value keeps serialized instances readable after compatible changes to the class.
	 */
	private static final long serialVersionUID = -8408942900545680156L;
	
	private String userNote;
	private String gsmNo;
	private String ccNo;
	/**
	 * The int ids default to 0 when never set, while the String fields stay null, so 0 is what a
	 * consumer sees for a missing id.
	 */
	private int reasonId;
	private int processId;
	private String sourceCode;
	private int typeId;
	private int toolId;
	private String user;
	
	public String getCcNo() {
		return ccNo;
	}
	public void setCcNo(String ccNo) {
		this.ccNo = ccNo;
	}
	public String getGsmNo() {
		return gsmNo;
	}
	public void setGsmNo(String gsmNo) {
		this.gsmNo = gsmNo;
	}
	public int getProcessId() {
		return processId;
	}
	public void setProcessId(int processId) {
		this.processId = processId;
	}
	public int getReasonId() {
		return reasonId;
	}
	public void setReasonId(int reasonId) {
		this.reasonId = reasonId;
	}
	public String getSourceCode() {
		return sourceCode;
	}
	public void setSourceCode(String sourceCode) {
		this.sourceCode = sourceCode;
	}
	public int getToolId() {
		return toolId;
	}
	public void setToolId(int toolId) {
		this.toolId = toolId;
	}
	public int getTypeId() {
		return typeId;
	}
	public void setTypeId(int typeId) {
		this.typeId = typeId;
	}
	public String getUser() {
		return user;
	}
	public void setUser(String user) {
		this.user = user;
	}
	public String getUserNote() {
		return userNote;
	}
	public void setUserNote(String userNote) {
		this.userNote = userNote;
	}
}
