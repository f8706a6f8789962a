/*
 * A serializable bean for the body of a synchronisation request: a reference number, the start and
 * end of the period, comments and reserved fields, each with a plain getter and setter.
 */
package com.sysabex.toska.model.mnp;

import java.io.Serializable;

/**
 * Body of a synchronisation request: the ported numbers of a period are asked for again.
 */
public class SyncReqMsgType implements Serializable {

    private static final long serialVersionUID = -4162001066839120370L;
    protected String referenceNumber;
    /**
     * The dates are plain strings, and nothing here checks their format or that the start comes
     * before the end.
     */
    protected String startDate;
    protected String endDate;
    protected String comments;
    /**
     * Protected like the other fields, and stored by reference without copying.
     */
    protected KeyValuePairListType reservedFields;

    public String getReferenceNumber() {
        return referenceNumber;
    }

    public void setReferenceNumber(String referenceNumber) {
        this.referenceNumber = referenceNumber;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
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
