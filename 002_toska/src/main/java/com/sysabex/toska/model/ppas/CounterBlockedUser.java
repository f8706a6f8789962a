/*
 * Records one blocked user: a record id, the blocked user, a reason code with its description, a
 * status, the block date, who last changed the record and when, a details id and an opCode. Apart
 * from the static serialVersionUID accessor, each method gets or sets one field with no checks.
 */
package com.sysabex.toska.model.ppas;

import java.io.Serializable;
import java.util.Date;

public class CounterBlockedUser implements Serializable{

	/**
	 * The serialVersionUID is fixed, so serialized instances stay readable across builds as long
	 * as this value is kept; changing it makes Java serialization reject objects written before
	 * the change.
	 */
	private static final long serialVersionUID = 1404998444387315172L;
	
	private String id;
	private String blockedUser;
	/**
	 * blockedReason is an Integer and can be null, while userStatus below is a primitive int that
	 * reads 0 until set.
	 */
	private Integer blockedReason;
	private String blodkedReasonDesc;
	private int userStatus;
	private Date blockDate;
	private String modifiedUser;
	private Date modifiedDate;
	private String detailsId;
	private String opCode;
	
	
	
	public String getOpCode() {
		return opCode;
	}
	public void setOpCode(String opCode) {
		this.opCode = opCode;
	}
	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}
	public String getBlockedUser() {
		return blockedUser;
	}
	public void setBlockedUser(String blockedUser) {
		this.blockedUser = blockedUser;
	}
	public Integer getBlockedReason() {
		return blockedReason;
	}
	public void setBlockedReason(Integer blockedReason) {
		this.blockedReason = blockedReason;
	}
	public int getUserStatus() {
		return userStatus;
	}
	public void setUserStatus(int userStatus) {
		this.userStatus = userStatus;
	}
	public Date getBlockDate() {
		return blockDate;
	}
	public void setBlockDate(Date blockDate) {
		this.blockDate = blockDate;
	}
	public String getModifiedUser() {
		return modifiedUser;
	}
	public void setModifiedUser(String modifiedUser) {
		this.modifiedUser = modifiedUser;
	}
	public Date getModifiedDate() {
		return modifiedDate;
	}
	public void setModifiedDate(Date modifiedDate) {
		this.modifiedDate = modifiedDate;
	}
	public String getDetailsId() {
		return detailsId;
	}
	public void setDetailsId(String detailsId) {
		this.detailsId = detailsId;
	}
	public static long getSerialVersionUID() {
		return serialVersionUID;
	}
	public String getBlodkedReasonDesc() {
		return blodkedReasonDesc;
	}
	public void setBlodkedReasonDesc(String blodkedReasonDesc) {
		this.blodkedReasonDesc = blodkedReasonDesc;
	}

}
