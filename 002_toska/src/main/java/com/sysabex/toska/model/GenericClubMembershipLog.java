/*
 * Represents one entry of a club membership's history as a serializable bean, with the membership,
 * rank, request and approval, and reason fields of GenericClubMembershipInsert plus a log date, an
 * expire date, display descriptions and a few further text fields. Next to the numeric channel,
 * membershipStatus and userofProduct codes it carries channelDesc, membershipStatusDesc and
 * userofProductDesc strings; the bean sets neither from the other, so a caller that changes a code
 * must also change its description or the two will disagree. The ids are primitive here, so an
 * absent id reads as 0, not null.
 */
package com.sysabex.toska.model;

import java.io.Serializable;
import java.util.Date;

public class GenericClubMembershipLog implements Serializable {
	/**
	 * Serialization matches streams on this value; changing it stops earlier serialized entries
	 * from being read back.
	 */
	static final long serialVersionUID = 1L;

	/**
	 * Primitive long, unlike the Long in GenericClubMembershipInsert, so passing a null id from
	 * that class into this setter throws NullPointerException on unboxing.
	 */
	private long membershipId;

	private long membershipLogId;

	private int channel;

	/**
	 * Every Date setter stores the given object and every getter returns it as is, so sharing one
	 * Date between entries, or mutating a Date that was read, makes the change visible here.
	 */
	private Date membershipStartDate;

	private Date membershipDropDate;

	private Date dropDateScheduled;

	private Date rankStartDate;

	private Date rankEndDate;

	private String rankChangedBy;

	/**
	 * The requester and approver stamps for add and drop are four independent name/date pairs;
	 * none is required and none is checked against the others, so a drop approval can be present
	 * without a drop request.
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

	private int membershipAddReason;

	private int membershipDropReason;

	/**
	 * logDate is separate from the start, drop and rank dates and is not derived from them;
	 * whatever the caller sets is what gets returned.
	 */
	private Date logDate;

	private int membershipStatus;

	/**
	 * Null until set even when membershipStatus already holds a code, so display code should not
	 * assume a description is present.
	 */
	private String membershipStatusDesc;

	private String userofProductDesc;

	private String channelDesc;

	private int privilageStatus;

	private int userofProduct;

	/**
	 * customerId and co_id are int here but Long in GenericClubMembershipInsert; values above
	 * 2147483647 cannot be held, and casting a long keeps only the low 32 bits, so for example
	 * 4294967297 becomes 1.
	 */
	private int customerId;

	private int co_id;

	private String msisdn;

	/**
	 * membershipExpireDate is kept apart from membershipDropDate and dropDateScheduled; the bean
	 * sets none of them from the others.
	 */
	private Date membershipExpireDate;

	/**
	 * altKlup, referenceMsisdn and cofferId are plain strings with no format checks; like msisdn,
	 * any of them may be null or empty when read.
	 */
	private String altKlup;

	private String referenceMsisdn;

	private String cofferId;

	public Date getMembershipExpireDate() {
		return membershipExpireDate;
	}

	public void setMembershipExpireDate(Date membershipExpireDate) {
		this.membershipExpireDate = membershipExpireDate;
	}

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

	public int getCo_id() {
		return co_id;
	}

	public int getCustomerId() {
		return customerId;
	}

	public String getMsisdn() {
		return msisdn;
	}

	/**
	 * setCo_id and setCustomerId take int, so a caller holding a long must cast and accept the
	 * truncation described on the fields.
	 */
	public void setCo_id(int co_id) {
		this.co_id = co_id;
	}

	public void setCustomerId(int customerId) {
		this.customerId = customerId;
	}

	public void setMsisdn(String msisdn) {
		this.msisdn = msisdn;
	}

	public long getMembershipId() {
		return membershipId;
	}

	public void setMembershipId(long membershipId) {
		this.membershipId = membershipId;
	}

	public long getMembershipLogId() {
		return membershipLogId;
	}

	public void setMembershipLogId(long membershipLogId) {
		this.membershipLogId = membershipLogId;
	}

	public String getClubName() {
		return clubName;
	}

	public void setClubName(String clubName) {
		this.clubName = clubName;
	}

	public String getReferenceMsisdn() {
		return referenceMsisdn;
	}

	public void setReferenceMsisdn(String referenceMsisdn) {
		this.referenceMsisdn = referenceMsisdn;
	}

	public String getCofferId() {
		return cofferId;
	}

	public void setCofferId(String cofferId) {
		this.cofferId = cofferId;
	}

	public String getAltKlup() {
		return altKlup;
	}

	public void setAltKlup(String altKlup) {
		this.altKlup = altKlup;
	}

	public String getMembershipStatusDesc() {
		return membershipStatusDesc;
	}

	public void setMembershipStatusDesc(String membershipStatusDesc) {
		this.membershipStatusDesc = membershipStatusDesc;
	}

	public String getUserofProductDesc() {
		return userofProductDesc;
	}

	public void setUserofProductDesc(String userofProductDesc) {
		this.userofProductDesc = userofProductDesc;
	}

	public String getChannelDesc() {
		return channelDesc;
	}

	public void setChannelDesc(String channelDesc) {
		this.channelDesc = channelDesc;
	}
}
