package com.sysabex.toska.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Simdi yapilan security checklist ile ilgili bilgileri bulunduran Model sinifidir.
 */
public class BlackListInfo implements Serializable {

	private static final long serialVersionUID = -6886028401563710233L;

	/**
	 * A null blReason means no result was set, which is none of these three values.
	 */
	public static final short BL_REASON_IN_BLACKLIST = 1;
	public static final short BL_REASON_NOT_IN_BLACKLIST = 0;
	public static final short BL_REASON_ERROR = -1;

    // One of the BL_REASON_* values: 1 in blacklist, 0 not in blacklist, -1 error
	private Short blReason;

	// Log ID of the security check
	private Long logId;	
	
	// Red user exists in BlackList
	private List blList = new ArrayList();	
	
	// Red user exists in BlackList
	private List blackList = new ArrayList();
	
	// Gray user - with debt
	private List grayList = new ArrayList();

public BlackListInfo() {
	super();
}

/**
 * @param blReason Short
 * @param logId Long
 * @param blList the persons Blacklists
 */
public BlackListInfo(Short blReason, Long logId, List<BlackListTraceInfo> blList) {
	super();

	this.blReason = blReason;
	this.logId = logId;
	// Replaces the list made by the field initializer, which runs first. The argument is stored,
	// not copied, and a null argument leaves blList null.
	this.blList = blList;
}

/**
 * @return the blReason
 */
public Short getBlReason() {
	return this.blReason;
}

/**
 * @param blReason
 *            the short value to be assigned
 */
public void setBlReason(Short blReason) {
	this.blReason = blReason;
}

/**
 * @return the logId
 */
public Long getLogId() {
	return this.logId;
}

/**
 * @param logId
 *            the long value to be assigned
 */
public void setLogId(Long logId) {
	this.logId = logId;
}

/**
 * @return the persons Blacklists
 */
public List getBlList() {
	// Returns the stored list itself, so adding to it changes this object.
	return this.blList;
}

/**
 * @param blList the persons Blacklists
 */
public void setBlList(List blList) {
	this.blList = blList;
}

/**
 * @return the blackList
 */
public List getBlackList() {
	return this.blackList;
}

/**
 * @param blackList
 *            the list of BlackLists to be assigned
 */
public void setBlackList(List blackList) {
	this.blackList = blackList;
}

/**
 * @return the grayList
 */
public List getGrayList() {
	return this.grayList;
}

/**
 * @param grayList
 *            the list of GrayLists to be assigned
 */
public void setGrayList(List grayList) {
	this.grayList = grayList;
}
}
