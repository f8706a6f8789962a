/*
 * Carries the values for recording a club membership change: membership and log ids, customerId,
 * co_id and msisdn, the club and its rank, add and drop request and approval stamps, reason codes,
 * and an action type with its reason code and requester. It is a mutable serializable bean with no
 * logic, so getters return whatever the setters last stored and nothing checks, for example, that
 * a drop date follows a start date. Unlike GenericClubMembershipInfo, the ids here are boxed Long
 * and can stay null, while the int codes read as 0 when never set.
 */
package com.sysabex.toska.model;

import java.io.Serializable;
import java.util.Date;

public class GenericClubMembershipInsert implements Serializable {
	/**
	 * Read by Java serialization to match a stream to this class; changing it stops instances
	 * serialized under the old value from being read.
	 */
	static final long serialVersionUID = 1L;

	/**
	 * Boxed, so null marks an id that has not been set; unboxing it into a long or int without a
	 * null check throws NullPointerException.
	 */
	private Long membershipId;

	private Long membershipLogId;

	/**
	 * channel, the status fields, userofProduct, the reason codes, nclub and membershipRank are
	 * primitives, so there is no null for unset and a never-set value is indistinguishable from an
	 * explicit 0.
	 */
	private int channel;

	/**
	 * All Date fields keep the caller's object by reference in both directions, so a Date changed
	 * after being set, or after being read through a getter, changes this bean as well.
	 */
	private Date membershipStartDate;

	private Date membershipDropDate;

	private Date dropDateScheduled;

	private Date rankStartDate;

	private Date rankEndDate;

	private String rankChangedBy;

	/**
	 * Add and drop each come as a requester/date pair and an approver/date pair; the bean keeps
	 * all eight values independently and does not require any of them to be set together.
	 */
	private String addRequestBy;

	private Date addRequestDate;

	private String addApproveBy;

	private Date addApproveDate;

	private String dropRequestBy;

	private Date dropRequestDate;

	private String dropApproveBy;

	private Date dropApproveDate;

	private String explanation;

	private long nprd;

	private long ncst;

	private int nclub;

	private String clubName;

	private int membershipRank;

	private String membershipRankName;

	private String membershipReasonDef;

	/**
	 * The add reason is stored as membershipAddReason here, whereas GenericClubMembershipInfo
	 * names it membershipReason, so copying properties by name does not carry one into the other.
	 */
	private int membershipAddReason;

	private int membershipDropReason;

	private Date logDate;

	private int membershipStatus;

	private int privilageStatus;

	private int userofProduct;

	/**
	 * customerId and co_id are Long here but int in GenericClubMembershipLog, so moving values
	 * across needs a null check and an explicit narrowing cast, which keeps only the low 32 bits
	 * of values outside the int range.
	 */
	private Long customerId;

	private Long co_id;

	private String msisdn;

	/**
	 * actionType is free text and actionReasonCode a plain int; nothing in this class ties the
	 * code to a particular action type.
	 */
	private String actionType;

	private int actionReasonCode;

	private String requestBy;

	public String getAddApproveBy() {
		return addApproveBy;
	}

	public Date getAddApproveDate() {
		return addApproveDate;
	}

	public String getAddRequestBy() {
		return addRequestBy;
	}

	public Date getAddRequestDate() {
		return addRequestDate;
	}

	public int getChannel() {
		return channel;
	}

	public String getDropApproveBy() {
		return dropApproveBy;
	}

	public Date getDropApproveDate() {
		return dropApproveDate;
	}

	public Date getDropDateScheduled() {
		return dropDateScheduled;
	}

	public String getDropRequestBy() {
		return dropRequestBy;
	}

	public Date getDropRequestDate() {
		return dropRequestDate;
	}

	public String getExplanation() {
		return explanation;
	}

	public Date getLogDate() {
		return logDate;
	}

	public int getMembershipAddReason() {
		return membershipAddReason;
	}

	public Date getMembershipDropDate() {
		return membershipDropDate;
	}

	public int getMembershipDropReason() {
		return membershipDropReason;
	}

	public int getMembershipRank() {
		return membershipRank;
	}

	public String getMembershipRankName() {
		return membershipRankName;
	}

	public String getMembershipReasonDef() {
		return membershipReasonDef;
	}

	public Date getMembershipStartDate() {
		return membershipStartDate;
	}

	public int getMembershipStatus() {
		return membershipStatus;
	}

	public int getNclub() {
		return nclub;
	}

	public long getNcst() {
		return ncst;
	}

	public long getNprd() {
		return nprd;
	}

	public int getPrivilageStatus() {
		return privilageStatus;
	}

	public String getRankChangedBy() {
		return rankChangedBy;
	}

	public Date getRankEndDate() {
		return rankEndDate;
	}

	public Date getRankStartDate() {
		return rankStartDate;
	}

	public int getUserofProduct() {
		return userofProduct;
	}

	public void setAddApproveBy(String addApproveBy) {
		this.addApproveBy = addApproveBy;
	}

	public void setAddApproveDate(Date addApproveDate) {
		this.addApproveDate = addApproveDate;
	}

	public void setAddRequestBy(String addRequestBy) {
		this.addRequestBy = addRequestBy;
	}

	public void setAddRequestDate(Date addRequestDate) {
		this.addRequestDate = addRequestDate;
	}

	public void setChannel(int channel) {
		this.channel = channel;
	}

	public void setDropApproveBy(String dropApproveBy) {
		this.dropApproveBy = dropApproveBy;
	}

	public void setDropApproveDate(Date dropApproveDate) {
		this.dropApproveDate = dropApproveDate;
	}

	public void setDropDateScheduled(Date dropDateScheduled) {
		this.dropDateScheduled = dropDateScheduled;
	}

	public void setDropRequestBy(String dropRequestBy) {
		this.dropRequestBy = dropRequestBy;
	}

	public void setDropRequestDate(Date dropRequestDate) {
		this.dropRequestDate = dropRequestDate;
	}

	public void setExplanation(String explanation) {
		this.explanation = explanation;
	}

	public void setLogDate(Date logDate) {
		this.logDate = logDate;
	}

	public void setMembershipAddReason(int membershipAddReason) {
		this.membershipAddReason = membershipAddReason;
	}

	public void setMembershipDropDate(Date membershipDropDate) {
		this.membershipDropDate = membershipDropDate;
	}

	public void setMembershipDropReason(int membershipDropReason) {
		this.membershipDropReason = membershipDropReason;
	}

	public void setMembershipRank(int membershipRank) {
		this.membershipRank = membershipRank;
	}

	public void setMembershipRankName(String membershipRankName) {
		this.membershipRankName = membershipRankName;
	}

	public void setMembershipReasonDef(String membershipReasonDef) {
		this.membershipReasonDef = membershipReasonDef;
	}

	public void setMembershipStartDate(Date membershipStartDate) {
		this.membershipStartDate = membershipStartDate;
	}

	public void setMembershipStatus(int membershipStatus) {
		this.membershipStatus = membershipStatus;
	}

	public void setNclub(int nclub) {
		this.nclub = nclub;
	}

	public void setNcst(long ncst) {
		this.ncst = ncst;
	}

	public void setNprd(long nprd) {
		this.nprd = nprd;
	}

	public void setPrivilageStatus(int privilageStatus) {
		this.privilageStatus = privilageStatus;
	}

	public void setRankChangedBy(String rankChangedBy) {
		this.rankChangedBy = rankChangedBy;
	}

	public void setRankEndDate(Date rankEndDate) {
		this.rankEndDate = rankEndDate;
	}

	public void setRankStartDate(Date rankStartDate) {
		this.rankStartDate = rankStartDate;
	}

	public void setUserofProduct(int userofProduct) {
		this.userofProduct = userofProduct;
	}

	public String getMsisdn() {
		return msisdn;
	}

	public void setMsisdn(String msisdn) {
		this.msisdn = msisdn;
	}

	public String getClubName() {
		return clubName;
	}

	public void setClubName(String clubName) {
		this.clubName = clubName;
	}

	public String getActionType() {
		return actionType;
	}

	public void setActionType(String actionType) {
		this.actionType = actionType;
	}

	public Long getCo_id() {
		return co_id;
	}

	public void setCo_id(Long co_id) {
		this.co_id = co_id;
	}

	public Long getCustomerId() {
		return customerId;
	}

	public void setCustomerId(Long customerId) {
		this.customerId = customerId;
	}

	public int getActionReasonCode() {
		return actionReasonCode;
	}

	public void setActionReasonCode(int actionReasonCode) {
		this.actionReasonCode = actionReasonCode;
	}

	public Long getMembershipId() {
		return membershipId;
	}

	public Long getMembershipLogId() {
		return membershipLogId;
	}

	public void setMembershipId(Long membershipId) {
		this.membershipId = membershipId;
	}

	public void setMembershipLogId(Long membershipLogId) {
		this.membershipLogId = membershipLogId;
	}

	public String getRequestBy() {
		return requestBy;
	}

	public void setRequestBy(String requestBy) {
		this.requestBy = requestBy;
	}
}
