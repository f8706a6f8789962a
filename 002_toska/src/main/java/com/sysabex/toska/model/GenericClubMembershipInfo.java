/*
 * Holds one club membership's current state as a plain serializable bean: its ids, channel and
 * product-user codes, start and drop dates, status, rank and reason codes, with a rank name and
 * reason text alongside. Each getter returns exactly what its setter stored, with no validation,
 * defaulting or derivation, so any rule about which codes are valid is kept by the callers that
 * fill and read it. Primitive fields read as 0 until set, and Date and String fields read as null.
 */
package com.sysabex.toska.model;

import java.io.Serializable;
import java.util.Date;

public class GenericClubMembershipInfo implements Serializable {
	/**
	 * Java serialization compares this value with the one recorded in a stream being read, so
	 * changing it makes previously serialized instances fail to deserialize with
	 * InvalidClassException.
	 */
	static final long serialVersionUID = 1L;

	/**
	 * A primitive long, so an unset membership reads as 0 rather than null, unlike the boxed Long
	 * id in GenericClubMembershipInsert.
	 */
	private long membershipId;

	public long getMembershipId() {
		return membershipId;
	}

	public void setMembershipId(long membershipId) {
		this.membershipId = membershipId;
	}

	private int channel;

	private int userofProduct;

	/**
	 * The Date fields store and return the caller's own object, so mutating a Date after setting
	 * it, or one obtained from a getter, changes this record too.
	 */
	private Date membershipStartDate;

	private Date membershipDropDate;

	private Date dropDateScheduled;

	private int membershipStatus;

	private int privilageStatus;

	private long nprd;

	private long ncst;

	private int nclub;

	private int membershipRank;

	private String membershipRankName;

	private String membershipReasonDef;

	private int membershipReason;

	private int membershipDropReason;

	public int getChannel() {
		return channel;
	}

	public Date getDropDateScheduled() {
		return dropDateScheduled;
	}

	public Date getMembershipDropDate() {
		return membershipDropDate;
	}

	public Date getMembershipStartDate() {
		return membershipStartDate;
	}

	public long getNcst() {
		return ncst;
	}

	public long getNprd() {
		return nprd;
	}

	public int getUserofProduct() {
		return userofProduct;
	}

	public void setChannel(int channel) {
		this.channel = channel;
	}

	public void setDropDateScheduled(Date dropDateScheduled) {
		this.dropDateScheduled = dropDateScheduled;
	}

	public void setMembershipDropDate(Date membershipDropDate) {
		this.membershipDropDate = membershipDropDate;
	}

	public void setMembershipStartDate(Date membershipStartDate) {
		this.membershipStartDate = membershipStartDate;
	}

	public void setNcst(long ncst) {
		this.ncst = ncst;
	}

	public void setNprd(long nprd) {
		this.nprd = nprd;
	}

	public void setUserofProduct(int userofProduct) {
		this.userofProduct = userofProduct;
	}

	public int getMembershipDropReason() {
		return membershipDropReason;
	}

	public int getMembershipRank() {
		return membershipRank;
	}

	public int getMembershipReason() {
		return membershipReason;
	}

	public int getNclub() {
		return nclub;
	}

	public void setMembershipDropReason(int membershipDropReason) {
		this.membershipDropReason = membershipDropReason;
	}

	public void setMembershipRank(int membershipRank) {
		this.membershipRank = membershipRank;
	}

	public void setMembershipReason(int membershipReason) {
		this.membershipReason = membershipReason;
	}

	public void setNclub(int nclub) {
		this.nclub = nclub;
	}

	public int getMembershipStatus() {
		return membershipStatus;
	}

	public int getPrivilageStatus() {
		return privilageStatus;
	}

	public void setMembershipStatus(int membershipStatus) {
		this.membershipStatus = membershipStatus;
	}

	public void setPrivilageStatus(int privilageStatus) {
		this.privilageStatus = privilageStatus;
	}

	public String getMembershipRankName() {
		return membershipRankName;
	}

	public void setMembershipRankName(String membershipRankName) {
		this.membershipRankName = membershipRankName;
	}

	public String getMembershipReasonDef() {
		return membershipReasonDef;
	}

	public void setMembershipReasonDef(String membershipReasonDef) {
		this.membershipReasonDef = membershipReasonDef;
	}

}
