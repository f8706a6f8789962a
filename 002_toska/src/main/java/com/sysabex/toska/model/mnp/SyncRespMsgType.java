/*
 * A serializable bean for the body of a synchronisation answer: a reference number, an array of
 * number ranges, comments and reserved fields, each with a plain getter and setter.
 */
package com.sysabex.toska.model.mnp;

import java.io.Serializable;

/**
 * Body of the answer to a synchronisation request: the number ranges of the period.
 */
public class SyncRespMsgType implements Serializable {

    private static final long serialVersionUID = 8845270160216447115L;
    protected String referenceNumber;
    /**
     * The array is stored and returned as given, not copied, so changing it after setNumberRange
     * changes this message; it may be null.
     */
    protected NumRangeType[] numberRange;
    protected String comments;
    protected KeyValuePairListType reservedFields;

    public String getReferenceNumber() {
        return referenceNumber;
    }

    public void setReferenceNumber(String referenceNumber) {
        this.referenceNumber = referenceNumber;
    }

    public NumRangeType[] getNumberRange() {
        return numberRange;
    }

    public void setNumberRange(NumRangeType[] numberRange) {
        this.numberRange = numberRange;
    }

    public String getComments() {
        return comments;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    public KeyValuePairListType getReservedFields() {
        return reservedFields;
    }

    public void setReservedFields(KeyValuePairListType reservedFields) {
        this.reservedFields = reservedFields;
    }
}
