package com.sysabex.toska.model.quintus;

import java.io.Serializable;

public class QRequest implements Serializable {

    /**
     * Changing this value stops previously serialized requests from deserializing.
     */
    static final long serialVersionUID = -7337007908786926342L;

    /**
     * task/request key
     */
    private String    pkey;

    /**
     * if request type is 0, your status -1 canceled ; 0 Open; 1 close ; 2 in progress else -1 canceled ; 0
     * agenda ; 6 opening ; 7 closing
     */
    private String    status;

    /**
     * request name
     */
    private String    summary;

    /**
     * request type 0 for request; 1 for task
     */
    private String    reqtype_name;

    /**
     * task/request reference number
     */
    private String    refnum;

    private String    authstatus;
    
    private String    createdBy;

    /**
     * Returns request key
     * 
     * @hibernate.property column="PKEY" length="10" not-null="false" unique="false"
     * 
     * @hibernate.id column="PKEY" type="string" generator-class="assigned"
     */
    public String getPkey() {
        // The assigned id, limited to 10 characters, which the caller must set.
        // NetflowProfileModel.getRequestKey returns this value.
        return pkey;
    }

    /**
     * Returns reference number
     * 
     * @hibernate.property column="REFNUM" length="15" not-null="false"
     *                     unique="false"
     * 
     */
    public String getRefnum() {
        return refnum;
    }

    /**
     * @hibernate.property column="REQTYPE_NAME" length="5" not-null="false" unique="false"
     *                     request type 0 for request; 1 for task
     * 
     * 
     */
    public String getReqtype_name() {
        // Stored as a String in a 5-character column, so type checks must compare text, for
        // example equals("1"), rather than numbers.
        return reqtype_name;
    }

    /**
     * @hibernate.property column="STATUS" length="2" not-null="false"
     *                     unique="false" if request type is 0, your status 1
     *                     close ; 2 in progress else agenda ; 6 opening ; 7
     *                     closing
     */
    public String getStatus() {
        // The 2-character column exactly fits the longest code. For example, "-1" is two
        // characters, and a three-character value would not fit.
        return status;
    }

    /**
     * @see getPkey()
     * @param pkey
     */
    public void setPkey(String pkey) {
        this.pkey = pkey;
    }

    /**
     * @see getRefnum()
     * @param refnum
     */
    public void setRefnum(String refnum) {
        this.refnum = refnum;
    }

    /**
     * @see getReqtype_name()
     * @param reqtype_name
     */
    public void setReqtype_name(String reqtype_name) {
        this.reqtype_name = reqtype_name;
    }

    /**
     * @see getStatus()
     * @param status
     */
    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * @hibernate.property column="SUMMARY" not-null="false"
     *                     unique="false" request name
     */
    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

	public String getAuthstatus() {
		return authstatus;
	}

	public void setAuthstatus(String authstatus) {
		this.authstatus = authstatus;
	}

	/**
	 * Returns createdBy
	 * @hibernate.property column="CreatedBy" length="20" not-null="false" unique="false"
	 * @return the createdBy
	 */
	public String getCreatedBy() {
		// The column is limited to 20 characters, and its name is written in mixed case, unlike
		// the other upper-case columns.
		return createdBy;
	}

	/**
	 * @see getCreatedBy()
	 * @param createdBy the createdBy to set
	 */
	public void setCreatedBy(String createdBy) {
		this.createdBy = createdBy;
	}
}
