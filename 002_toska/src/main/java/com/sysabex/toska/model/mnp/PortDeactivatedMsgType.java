package com.sysabex.toska.model.mnp;

import java.io.Serializable;

public class PortDeactivatedMsgType
    implements Serializable
{

    /**
     * Plain String with no format or null check.
     */
    protected String referenceNumber;
    /**
     * Flagged ranges, unlike the plain NumRangeType arrays in the disconnect messages; subtypes
     * with a reject code fit here too.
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
        // Returns the live array, which may be null; callers editing it change this message.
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
