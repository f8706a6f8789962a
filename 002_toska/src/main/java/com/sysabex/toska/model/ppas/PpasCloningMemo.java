/*
 * Serializable memo attached to a customer ID: a subject and text, who inserted it and when, a
 * status, a module name, and who resolved it and when. Fields are read and written only through
 * paired accessors, with no checks between them.
 */
package com.sysabex.toska.model.ppas;

import java.io.Serializable;
import java.util.Date;

public class PpasCloningMemo implements Serializable {
	
	/**
	 * uniqueId and custID are primitive longs, so they read 0 until set, unlike the other fields,
	 * which stay null.
	 */
	private long uniqueId;
	private long custID;
	private Date insertDate;
	private String insertUser;
	private String memoSubject;
	private String memoText;
	private String status;
	/**
	 * resolvedDate and resolvedUser are set independently of status, and nothing here keeps the
	 * three in step. Dates are stored by reference, not copied.
	 */
	private Date resolvedDate;
	private String resolvedUser;
	private String module;
	
	public long getCustID() {
		return custID;
	}
	public void setCustID(long custID) {
		this.custID = custID;
	}
	public Date getInsertDate() {
		return insertDate;
	}
	public void setInsertDate(Date insertDate) {
		this.insertDate = insertDate;
	}
	public String getInsertUser() {
		return insertUser;
	}
	public void setInsertUser(String insertUser) {
		this.insertUser = insertUser;
	}
	public String getMemoSubject() {
		return memoSubject;
	}
	public void setMemoSubject(String memoSubject) {
		this.memoSubject = memoSubject;
	}
	public String getMemoText() {
		return memoText;
	}
	public void setMemoText(String memoText) {
		this.memoText = memoText;
	}
	public String getModule() {
		return module;
	}
	public void setModule(String module) {
		this.module = module;
	}
	public Date getResolvedDate() {
		return resolvedDate;
	}
	public void setResolvedDate(Date resolvedDate) {
		this.resolvedDate = resolvedDate;
	}
	public String getResolvedUser() {
		return resolvedUser;
	}
	public void setResolvedUser(String resolvedUser) {
		this.resolvedUser = resolvedUser;
	}
	public String getStatus() {
		return status;
	}
	public void setStatus(String status) {
		this.status = status;
	}
	public long getUniqueId() {
		return uniqueId;
	}
	public void setUniqueId(long uniqueId) {
		this.uniqueId = uniqueId;
	}
	
	
	
	

}
