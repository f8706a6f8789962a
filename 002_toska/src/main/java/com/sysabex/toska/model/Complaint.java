package com.sysabex.toska.model;

import java.io.Serializable;
import java.util.Date;

/**
 * Complaint record. Fields are plain values with no cross-checks between them.
 */
public class Complaint implements Serializable {
	static final long serialVersionUID = -1486881733299571980L;

	/**
	 * SET and UNSET are int codes, while the isSet flag below is a boolean; nothing in this class
	 * converts between them.
	 */
	public static final int SET = 1;

	public static final int UNSET = 2;

	/**
	 * Starts false, so a new Complaint reads as not set until setIsSet(true).
	 */
	private boolean isSet = false;

	/**
	 * seqNo and refSeqNo read 0 until set, so 0 also means "not assigned".
	 */
	private long seqNo;

	private long refSeqNo;

	// itiraz nedeni
	private ComplaintReason complaintReason;

	// acıklama
	private String info;

	// islemin yapıldıgi tarih
	private Date processDate;

	// itiraz tarihi
	private Date objectionDate;

	// kullanıcı bilgileri
	private User user;

	// orjin
	private String origin;

	// durum
	private String status;

	/**
	 * @return Returns the info.
	 */
	public String getInfo() {
		return info;
	}

	/**
	 * @param info
	 *            The info to set.
	 */
	public void setInfo(String info) {
		this.info = info;
	}

	/**
	 * @return Returns the isSet.
	 */
	public boolean getIsSet() {
		// Named getIsSet, so bean introspection exposes the property as "isSet".
		return isSet;
	}

	/**
	 * @param isSet
	 *            The isSet to set.
	 */
	public void setIsSet(boolean isSet) {
		this.isSet = isSet;
	}

	/**
	 * @return Returns the processDate.
	 */
	public Date getProcessDate() {
		return processDate;
	}

	/**
	 * @param processDate
	 *            The processDate to set.
	 */
	public void setProcessDate(Date processDate) {
		this.processDate = processDate;
	}

	/**
	 * @return Returns the refSeqNo.
	 */
	public long getRefSeqNo() {
		return refSeqNo;
	}

	/**
	 * @param refSeqNo
	 *            The refSeqNo to set.
	 */
	public void setRefSeqNo(long refSeqNo) {
		this.refSeqNo = refSeqNo;
	}

	/**
	 * @return Returns the seqNo.
	 */
	public long getSeqNo() {
		return seqNo;
	}

	/**
	 * @param seqNo
	 *            The seqNo to set.
	 */
	public void setSeqNo(long seqNo) {
		this.seqNo = seqNo;
	}

	/**
	 * @return Returns the objectionDate.
	 */
	public Date getObjectionDate() {
		return objectionDate;
	}

	/**
	 * @param objectionDate
	 *            The objectionDate to set.
	 */
	public void setObjectionDate(Date objectionDate) {
		this.objectionDate = objectionDate;
	}

	/**
	 * @return Returns the complaintReason.
	 */
	public ComplaintReason getComplaintReason() {
		return complaintReason;
	}

	/**
	 * @param complaintReason
	 *            The complaintReason to set.
	 */
	public void setComplaintReason(ComplaintReason complaintReason) {
		this.complaintReason = complaintReason;
	}

	/**
	 * @return Returns the user.
	 */
	public User getUser() {
		return user;
	}

	/**
	 * @param user
	 *            The user to set.
	 */
	public void setUser(User user) {
		this.user = user;
	}

	/**
	 * @return Returns the origin.
	 */
	public String getOrigin() {
		return origin;
	}

	/**
	 * @param origin
	 *            The origin to set.
	 */
	public void setOrigin(String origin) {
		this.origin = origin;
	}

	/**
	 * @return Returns the status.
	 */
	public String getStatus() {
		return status;
	}

	/**
	 * @param status
	 *            The status to set.
	 */
	public void setStatus(String status) {
		this.status = status;
	}
}
