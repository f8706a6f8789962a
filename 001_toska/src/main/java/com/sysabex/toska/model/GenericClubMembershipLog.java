package com.sysabex.toska.model;

import java.io.Serializable;
import java.util.Date;

/**
 * One logged state of a club membership, passed around as a serializable value. The class holds no
 * logic: every setter stores its argument as given, with no checks. With serialVersionUID fixed at
 * 1L, adding a field keeps older serialized forms readable, and the new field gets its default.
 */
public class GenericClubMembershipLog implements Serializable {
    
	// Fields
	static final long serialVersionUID = 1L;
	/**
	 * Both ids read 0 until set; nothing here ties a log id to its membership id.
	 */
	private long membershipId;
	private long membershipLogId;
	private int channel;
	/**
	 * Dates are mutable java.util.Date objects, stored and returned by reference; null means never
	 * set.
	 */
	private Date membershipStartDate;
	private Date membershipDropDate;
	private Date dropDateScheduled;
	/**
	 * No order is enforced among these dates; rankEndDate may be set earlier than rankStartDate
	 * without complaint.
	 */
	private Date rankStartDate;
	private Date rankEndDate;
	private String rankChangedBy;
	/**
	 * Add and drop each carry a request and an approval, each as a who String and a when Date. All
	 * are set independently, so an approval can exist without its request.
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
	/**
	 * Primitive numbers cannot be null, so an unset nprd, ncst or nclub reads as 0.
	 */
	private long nprd;
	private long ncst;
	private int nclub;
	private String clubName;
	/**
	 * Rank and rank name are set separately; nothing keeps the name in step with the number.
	 */
	private int membershipRank;
	private String membershipRankName;
	private String membershipReasonDef;
	/**
	 * Add and drop reasons are int codes kept beside the free-text membershipReasonDef, and none
	 * is validated here.
	 */
	private int membershipAddReason;
	private int membershipDropReason;
	private Date logDate;
	/**
	 * Status fields default to 0, which cannot be told apart from an explicit 0.
	 */
	private int membershipStatus;
	/**
	 * The accessors keep the privilageStatus spelling, so name-based mapping must match it.
	 */
	private int privilageStatus;
	private int userofProduct;
	private int customerId;
	/**
	 * The underscore carries into the bean property name co_id through getCo_id and setCo_id.
	 */
	private int co_id;
	/**
	 * Numbers held as Strings keep any leading zeros exactly as given.
	 */
	private String msisdn;
	/**
	 * Kept apart from membershipDropDate and dropDateScheduled; no rule here derives one from
	 * another.
	 */
	private Date membershipExpireDate;
	private String altKlup;
	private String referenceMsisdn;
	private String cofferId;
	
    /**
     * @return Returns the membershipExpireDate.
     */
    public Date getMembershipExpireDate() {
        // Returns the stored Date itself, so changing it changes this record.
        return membershipExpireDate;
    }
    /**
     * @param membershipExpireDate The membershipExpireDate to set.
     */
    public void setMembershipExpireDate(Date membershipExpireDate) {
        // Keeps the caller's Date instance, so later changes the caller makes to it show here.
        this.membershipExpireDate = membershipExpireDate;
    }
    /**
     * @return Returns the addApproveBy.
     */
    public String getAddApproveBy() {
        return addApproveBy;
    }
    /**
     * @return Returns the addApproveDate.
     */
    public Date getAddApproveDate() {
        return addApproveDate;
    }
    /**
     * @return Returns the addRequestBy.
     */
    public String getAddRequestBy() {
        return addRequestBy;
    }
    /**
     * @return Returns the addRequestDate.
     */
    public Date getAddRequestDate() {
        return addRequestDate;
    }
    /**
     * @return Returns the channel.
     */
    public int getChannel() {
        return channel;
    }
    /**
     * @return Returns the dropApproveBy.
     */
    public String getDropApproveBy() {
        return dropApproveBy;
    }
    /**
     * @return Returns the dropApproveDate.
     */
    public Date getDropApproveDate() {
        return dropApproveDate;
    }
    /**
     * @return Returns the dropDateScheduled.
     */
    public Date getDropDateScheduled() {
        return dropDateScheduled;
    }
    /**
     * @return Returns the dropRequestBy.
     */
    public String getDropRequestBy() {
        return dropRequestBy;
    }
    /**
     * @return Returns the dropRequestDate.
     */
    public Date getDropRequestDate() {
        return dropRequestDate;
    }
    /**
     * @return Returns the explanation.
     */
    public String getExplanation() {
        return explanation;
    }
    /**
     * @return Returns the logDate.
     */
    public Date getLogDate() {
        return logDate;
    }
    /**
     * @return Returns the membershipAddReason.
     */
    public int getMembershipAddReason() {
        return membershipAddReason;
    }
    /**
     * @return Returns the membershipDropDate.
     */
    public Date getMembershipDropDate() {
        return membershipDropDate;
    }
    /**
     * @return Returns the membershipDropReason.
     */
    public int getMembershipDropReason() {
        return membershipDropReason;
    }
    /**
     * @return Returns the membershipRank.
     */
    public int getMembershipRank() {
        return membershipRank;
    }
    /**
     * @return Returns the membershipRankName.
     */
    public String getMembershipRankName() {
        return membershipRankName;
    }
    /**
     * @return Returns the membershipReasonDef.
     */
    public String getMembershipReasonDef() {
        return membershipReasonDef;
    }
    /**
     * @return Returns the membershipStartDate.
     */
    public Date getMembershipStartDate() {
        return membershipStartDate;
    }
    /**
     * @return Returns the membershipStatus.
     */
    public int getMembershipStatus() {
        return membershipStatus;
    }
    /**
     * @return Returns the nclub.
     */
    public int getNclub() {
        return nclub;
    }
    /**
     * @return Returns the ncst.
     */
    public long getNcst() {
        return ncst;
    }
    /**
     * @return Returns the nprd.
     */
    public long getNprd() {
        return nprd;
    }
    /**
     * @return Returns the privilageStatus.
     */
    public int getPrivilageStatus() {
        return privilageStatus;
    }
    /**
     * @return Returns the rankChangedBy.
     */
    public String getRankChangedBy() {
        return rankChangedBy;
    }
    /**
     * @return Returns the rankEndDate.
     */
    public Date getRankEndDate() {
        return rankEndDate;
    }
    /**
     * @return Returns the rankStartDate.
     */
    public Date getRankStartDate() {
        return rankStartDate;
    }
    /**
     * @return Returns the userofProduct.
     */
    public int getUserofProduct() {
        return userofProduct;
    }
    /**
     * @param addApproveBy The addApproveBy to set.
     */
    public void setAddApproveBy(String addApproveBy) {
        this.addApproveBy = addApproveBy;
    }
    /**
     * @param addApproveDate The addApproveDate to set.
     */
    public void setAddApproveDate(Date addApproveDate) {
        this.addApproveDate = addApproveDate;
    }
    /**
     * @param addRequestBy The addRequestBy to set.
     */
    public void setAddRequestBy(String addRequestBy) {
        this.addRequestBy = addRequestBy;
    }
    /**
     * @param addRequestDate The addRequestDate to set.
     */
    public void setAddRequestDate(Date addRequestDate) {
        this.addRequestDate = addRequestDate;
    }
    /**
     * @param channel The channel to set.
     */
    public void setChannel(int channel) {
        this.channel = channel;
    }
    /**
     * @param dropApproveBy The dropApproveBy to set.
     */
    public void setDropApproveBy(String dropApproveBy) {
        this.dropApproveBy = dropApproveBy;
    }
    /**
     * @param dropApproveDate The dropApproveDate to set.
     */
    public void setDropApproveDate(Date dropApproveDate) {
        this.dropApproveDate = dropApproveDate;
    }
    /**
     * @param dropDateScheduled The dropDateScheduled to set.
     */
    public void setDropDateScheduled(Date dropDateScheduled) {
        this.dropDateScheduled = dropDateScheduled;
    }
    /**
     * @param dropRequestBy The dropRequestBy to set.
     */
    public void setDropRequestBy(String dropRequestBy) {
        this.dropRequestBy = dropRequestBy;
    }
    /**
     * @param dropRequestDate The dropRequestDate to set.
     */
    public void setDropRequestDate(Date dropRequestDate) {
        this.dropRequestDate = dropRequestDate;
    }
    /**
     * @param explanation The explanation to set.
     */
    public void setExplanation(String explanation) {
        this.explanation = explanation;
    }
    /**
     * @param logDate The logDate to set.
     */
    public void setLogDate(Date logDate) {
        this.logDate = logDate;
    }
    /**
     * @param membershipAddReason The membershipAddReason to set.
     */
    public void setMembershipAddReason(int membershipAddReason) {
        this.membershipAddReason = membershipAddReason;
    }
    /**
     * @param membershipDropDate The membershipDropDate to set.
     */
    public void setMembershipDropDate(Date membershipDropDate) {
        this.membershipDropDate = membershipDropDate;
    }
    /**
     * @param membershipDropReason The membershipDropReason to set.
     */
    public void setMembershipDropReason(int membershipDropReason) {
        this.membershipDropReason = membershipDropReason;
    }
    /**
     * @param membershipRank The membershipRank to set.
     */
    public void setMembershipRank(int membershipRank) {
        this.membershipRank = membershipRank;
    }
    /**
     * @param membershipRankName The membershipRankName to set.
     */
    public void setMembershipRankName(String membershipRankName) {
        this.membershipRankName = membershipRankName;
    }
    /**
     * @param membershipReasonDef The membershipReasonDef to set.
     */
    public void setMembershipReasonDef(String membershipReasonDef) {
        this.membershipReasonDef = membershipReasonDef;
    }
    /**
     * @param membershipStartDate The membershipStartDate to set.
     */
    public void setMembershipStartDate(Date membershipStartDate) {
        this.membershipStartDate = membershipStartDate;
    }
    /**
     * @param membershipStatus The membershipStatus to set.
     */
    public void setMembershipStatus(int membershipStatus) {
        this.membershipStatus = membershipStatus;
    }
    /**
     * @param nclub The nclub to set.
     */
    public void setNclub(int nclub) {
        this.nclub = nclub;
    }
    /**
     * @param ncst The ncst to set.
     */
    public void setNcst(long ncst) {
        this.ncst = ncst;
    }
    /**
     * @param nprd The nprd to set.
     */
    public void setNprd(long nprd) {
        this.nprd = nprd;
    }
    /**
     * @param privilageStatus The privilageStatus to set.
     */
    public void setPrivilageStatus(int privilageStatus) {
        this.privilageStatus = privilageStatus;
    }
    /**
     * @param rankChangedBy The rankChangedBy to set.
     */
    public void setRankChangedBy(String rankChangedBy) {
        this.rankChangedBy = rankChangedBy;
    }
    /**
     * @param rankEndDate The rankEndDate to set.
     */
    public void setRankEndDate(Date rankEndDate) {
        this.rankEndDate = rankEndDate;
    }
    /**
     * @param rankStartDate The rankStartDate to set.
     */
    public void setRankStartDate(Date rankStartDate) {
        this.rankStartDate = rankStartDate;
    }
    /**
     * @param userofProduct The userofProduct to set.
     */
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
}
