package com.sysabex.toska.model.comet;

import java.io.Serializable;
import java.util.Date;

/**
 * No serialVersionUID is declared, so the JVM computes one from the class shape. Any member change
 * stops older serialized copies from being read.
 */
public class CometFfmRequestsRead implements Serializable {

    /**
     * java.util.Date is mutable, and the getters and setters pass the same instance through.
     * Changing a returned or supplied Date therefore also changes this object.
     */
    private Date ff_requestDate;
    private Date ff_date;
    /**
     * Primitive fields default to 0 when never set, so a 0 status, id or priority cannot be told
     * apart from a missing one.
     */
    private int ff_status;
    private long ff_transactionId;
    private String ff_requestUser;
    private String ff_requestChannel;
    private String ff_failReason;
    /**
     * This is held as a long; copying it into an int field such as CometOblgInf.offerid truncates
     * values above 2147483647.
     */
    private long ff_campaignID;
    private String ff_campaignDesc;
    private long ff_offerID;
    private int ff_priority;

    /**
     * Default constructor.
     */
    public CometFfmRequestsRead() {
        super();
    }


    /**
     * @return the ff_campaignDesc
     */
    public String getFf_campaignDesc() {
        return ff_campaignDesc;
    }


    /**
     * @return the ff_campaignID
     */
    public long getFf_campaignID() {
        return ff_campaignID;
    }


    /**
     * @return the ff_date
     */
    public Date getFf_date() {
        return ff_date;
    }


    /**
     * @return the ff_failReason
     */
    public String getFf_failReason() {
        return ff_failReason;
    }


    /**
     * @return the ff_offerID
     */
    public long getFf_offerID() {
        return ff_offerID;
    }


    /**
     * @return the ff_priority
     */
    public int getFf_priority() {
        return ff_priority;
    }


    /**
     * @return the ff_requestChannel
     */
    public String getFf_requestChannel() {
        return ff_requestChannel;
    }


    /**
     * @return the ff_requestDate
     */
    public Date getFf_requestDate() {
        return ff_requestDate;
    }


    /**
     * @return the ff_requestUser
     */
    public String getFf_requestUser() {
        return ff_requestUser;
    }


    /**
     * @return the ff_status
     */
    public int getFf_status() {
        return ff_status;
    }


    /**
     * @return the ff_transactionId
     */
    public long getFf_transactionId() {
        return ff_transactionId;
    }


    /**
     * @param ff_campaignDesc the ff_campaignDesc to set
     */
    public void setFf_campaignDesc(String ff_campaignDesc) {
        this.ff_campaignDesc = ff_campaignDesc;
    }


    /**
     * @param ff_campaignID the ff_campaignID to set
     */
    public void setFf_campaignID(long ff_campaignID) {
        this.ff_campaignID = ff_campaignID;
    }


    /**
     * @param ff_date the ff_date to set
     */
    public void setFf_date(Date ff_date) {
        this.ff_date = ff_date;
    }


    /**
     * @param ff_failReason the ff_failReason to set
     */
    public void setFf_failReason(String ff_failReason) {
        this.ff_failReason = ff_failReason;
    }


    /**
     * @param ff_offerID the ff_offerID to set
     */
    public void setFf_offerID(long ff_offerID) {
        this.ff_offerID = ff_offerID;
    }


    /**
     * @param ff_priority the ff_priority to set
     */
    public void setFf_priority(int ff_priority) {
        this.ff_priority = ff_priority;
    }


    /**
     * @param ff_requestChannel the ff_requestChannel to set
     */
    public void setFf_requestChannel(String ff_requestChannel) {
        this.ff_requestChannel = ff_requestChannel;
    }


    /**
     * @param ff_requestDate the ff_requestDate to set
     */
    public void setFf_requestDate(Date ff_requestDate) {
        this.ff_requestDate = ff_requestDate;
    }


    /**
     * @param ff_requestUser the ff_requestUser to set
     */
    public void setFf_requestUser(String ff_requestUser) {
        this.ff_requestUser = ff_requestUser;
    }


    /**
     * @param ff_status the ff_status to set
     */
    public void setFf_status(int ff_status) {
        this.ff_status = ff_status;
    }


    /**
     * @param ff_transactionId the ff_transactionId to set
     */
    public void setFf_transactionId(long ff_transactionId) {
        this.ff_transactionId = ff_transactionId;
    }


}
