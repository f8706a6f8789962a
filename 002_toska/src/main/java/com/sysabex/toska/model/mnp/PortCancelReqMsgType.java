package com.sysabex.toska.model.mnp;

import java.io.Serializable;

/**
 * Every field is optional at this level; nothing here requires a reference number or reason code
 * to be set.
 */
public class PortCancelReqMsgType
        implements Serializable {

    protected String referenceNumber;
    /**
     * reasonCode and reasonDesc are set independently, so nothing keeps the description matched to
     * the code.
     */
    protected String reasonCode;
    protected String reasonDesc;
    /**
     * Accepts any NumRangeTypeWithFlag subtype; null and empty arrays are stored unchanged.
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
     * Gets the value of the reasonCode property.
     *
     */
    public String getReasonCode() {
        return reasonCode;
    }

    /**
     * Sets the value of the reasonCode property.
     *
     */
    public void setReasonCode(String value) {
        this.reasonCode = value;
    }

    /**
     * Gets the value of the reasonDesc property.
     *
     */
    public String getReasonDesc() {
        return reasonDesc;
    }

    /**
     * Sets the value of the reasonDesc property.
     *
     */
    public void setReasonDesc(String value) {
        this.reasonDesc = value;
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
        // Stores the caller's array, so later writes to it by the caller alter this message.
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
