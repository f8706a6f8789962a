/*
 * Serializable holder for an msisdn together with ncbt, offerid, modifyReason, instalAmount,
 * instalUnit, instalCount, seq, seqtype, tupduser, dupdDate, a reference and an offerName. Each
 * getter returns its field and each setter overwrites it without checks. Int fields start at 0 and
 * reference fields at null until set.
 */
package com.sysabex.toska.model.comet;

import java.io.Serializable;
import java.sql.Date;

public class CometOblgInf implements Serializable {
    /**
     * Serialization identifier; keep it unchanged so serialized instances stay readable.
     */
    static final long serialVersionUID = -4505783080208027121L;

    /**
     * Property msisdn
     */


    private String msisdn;
    private String ncbt;
    /**
     * offerid is an int, so an unset offer reads as 0 and cannot be told apart from an id of 0.
     */
    private int offerid;
    private int modifyReason;
    /**
     * instalAmount is a String while instalUnit and instalCount are ints, so any arithmetic on the
     * amount needs the caller to parse it first.
     */
    private String instalAmount;
    private int instalUnit;
    private int instalCount;
    private int seq;
    private String seqtype;
    private String tupduser;
    /**
     * Typed as java.sql.Date, the import above, so setDupdDate accepts only that type; a
     * java.util.Date d must be converted first, e.g. new java.sql.Date(d.getTime()).
     */
    private Date dupdDate;

    private String reference;
    private String offerName;


    public CometOblgInf() {
        super();
    }


    public Date getDupdDate() {
        return dupdDate;
    }

    public String getInstalAmount() {
        return instalAmount;
    }

    public int getInstalCount() {
        return instalCount;
    }

    public int getInstalUnit() {
        return instalUnit;
    }

    public int getModifyReason() {
        return modifyReason;
    }

    public String getMsisdn() {
        return msisdn;
    }

    public String getNcbt() {
        return ncbt;
    }

    public int getOfferid() {
        return offerid;
    }

    public int getSeq() {
        return seq;
    }

    public String getSeqtype() {
        return seqtype;
    }

    public String getTupduser() {
        return tupduser;
    }

    public void setDupdDate(Date value) {
        dupdDate = value;
    }

    public void setInstalAmount(String value) {
        instalAmount = value;
    }

    public void setInstalCount(int value) {
        instalCount = value;
    }

    public void setInstalUnit(int value) {
        instalUnit = value;
    }

    public void setModifyReason(int value) {
        modifyReason = value;
    }

    public void setMsisdn(String value) {
        msisdn = value;
    }

    public void setNcbt(String value) {
        ncbt = value;
    }

    public void setOfferid(int value) {
        offerid = value;
    }

    public void setSeq(int value) {
        seq = value;
    }

    public void setSeqtype(String value) {
        seqtype = value;
    }

    public void setTupduser(String value) {
        tupduser = value;
    }


    /**
     * @return the reference
     */
    public String getReference() {
        return reference;
    }


    /**
     * @param reference the reference to set
     */
    public void setReference(String reference) {
        this.reference = reference;
    }


    /**
     * @return the offerName
     */
    public String getOfferName() {
        return offerName;
    }


    /**
     * @param offerName the offerName to set
     */
    public void setOfferName(String offerName) {
        this.offerName = offerName;
    }


}
