package com.sysabex.toska.model.mnp;

import java.io.Serializable;

/**
 * Same fields as PortCancelReqMsgType without reasonCode and reasonDesc; each is filled through
 * its own setters.
 */
public class PortCancelRespMsgType
        implements Serializable {

    protected String referenceNumber;
    /**
     * The array is shared, not copied, in both getter and setter, so elements a caller edits
     * change this message.
     */
    protected NumRangeTypeWithFlag[] numberRangeFlagged;
    protected String comments;
    protected KeyValuePairListType reservedFields;

    /**
     * Gets the value of the referenceNumber property.
     *
     */
    public String getReferenceNumber() {
        return referenceNumber;
    }

    /**
     * Sets the value of the referenceNumber property.
     *
     */
    public void setReferenceNumber(String value) {
        this.referenceNumber = value;
    }

    /**
     * Gets the value of the numberRangeFlagged property.
     *
     */
    public NumRangeTypeWithFlag[] getNumberRangeFlagged() {
        return numberRangeFlagged;
    }

    /**
     * Sets the value of the numberRangeFlagged property.
     *
     */
    public void setNumberRangeFlagged(NumRangeTypeWithFlag[] value) {
        this.numberRangeFlagged = value;
    }

    /**
     * Gets the value of the comments property.
     *
     */
    public String getComments() {
        return comments;
    }

    /**
     * Sets the value of the comments property.
     *
     */
    public void setComments(String value) {
        this.comments = value;
    }

    /**
     * Gets the value of the reservedFields property.
     *
     */
    public KeyValuePairListType getReservedFields() {
        return reservedFields;
    }

    /**
     * Sets the value of the reservedFields property.
     *
     */
    public void setReservedFields(KeyValuePairListType value) {
        this.reservedFields = value;
    }

}
