package com.sysabex.toska.model.mnp;

import java.io.Serializable;

public class PortActDeactInternalMsgType
    implements Serializable
{

    /**
     * Not checked for null or format here.
     */
    protected String referenceNumber;
    /**
     * Declared with the flagged subtype, so plain NumRangeType elements cannot be stored, but the
     * subclasses with a reject code can.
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
        // Returns the stored array itself, not a copy; changing its elements changes this message.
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
