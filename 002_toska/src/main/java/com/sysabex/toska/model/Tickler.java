/*
 * Flat serializable record of one tickler: its number and code, status and priority, short and
 * long texts, three user and date pairs for follow-up, creation and closing, a request number and
 * a contract number. Every getter returns its field as stored and every setter overwrites it, so
 * the class enforces no lifecycle. For example, closedDate can be set while status holds any
 * value, and the user and date of a pair need not be filled together.
 */
package com.sysabex.toska.model;

import java.io.Serializable;
import java.util.Date;

/**
 * Tickler (follow-up note) written on a product.
 */
public class Tickler implements Serializable {

	static final long serialVersionUID = 1L;

	/**
	 * Held as a long, like contractNo. Both read 0 until set, which looks the same as a real zero.
	 */
	private long ticklerNumber;
	private String ticklerCode;
	private String status;
	/**
	 * Plain int with no range check; it is 0 until set.
	 */
	private int priority;
	private String shortDescription;
	private String longDescription;
	private String followUpUser;
	/**
	 * The Date fields hold the caller's Date objects by reference, so changing one after its
	 * setter was called changes this tickler as well.
	 */
	private Date followUpDate;
	private String createdUser;
	private Date createdDate;
	private String closedUser;
	private Date closedDate;
	private String requestNumber;
	private long contractNo;

	public long getTicklerNumber() {
		return ticklerNumber;
	}

	public void setTicklerNumber(long ticklerNumber) {
		this.ticklerNumber = ticklerNumber;
	}

	public String getTicklerCode() {
		return ticklerCode;
	}

	public void setTicklerCode(String ticklerCode) {
		this.ticklerCode = ticklerCode;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public int getPriority() {
		return priority;
	}

	public void setPriority(int priority) {
		this.priority = priority;
	}

	public String getShortDescription() {
		return shortDescription;
	}

	public void setShortDescription(String shortDescription) {
		this.shortDescription = shortDescription;
	}

	public String getLongDescription() {
		return longDescription;
	}

	public void setLongDescription(String longDescription) {
		this.longDescription = longDescription;
	}

	public String getFollowUpUser() {
		return followUpUser;
	}

	public void setFollowUpUser(String followUpUser) {
		this.followUpUser = followUpUser;
	}

	public Date getFollowUpDate() {
		return followUpDate;
	}

	public void setFollowUpDate(Date followUpDate) {
		this.followUpDate = followUpDate;
	}

	public String getCreatedUser() {
		return createdUser;
	}

	public void setCreatedUser(String createdUser) {
		this.createdUser = createdUser;
	}

	public Date getCreatedDate() {
		return createdDate;
	}

	public void setCreatedDate(Date createdDate) {
		this.createdDate = createdDate;
	}

	public String getClosedUser() {
		return closedUser;
	}

	public void setClosedUser(String closedUser) {
		this.closedUser = closedUser;
	}

	public Date getClosedDate() {
		return closedDate;
	}

	public void setClosedDate(Date closedDate) {
		this.closedDate = closedDate;
	}

	public String getRequestNumber() {
		return requestNumber;
	}

	public void setRequestNumber(String requestNumber) {
		this.requestNumber = requestNumber;
	}

	public long getContractNo() {
		return contractNo;
	}

	public void setContractNo(long contractNo) {
		this.contractNo = contractNo;
	}
}
