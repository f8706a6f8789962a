package com.sysabex.toska.model.mnp;

import java.io.Serializable;
import java.math.BigInteger;

public class PortDisconnectMsgType
        implements Serializable {

    /**
     * A BigInteger that is null when unset, not zero; compare with equals, not ==, since each
     * BigInteger is a separate object.
     */
    protected BigInteger recipient;
    /**
     * Null and empty arrays are stored as given; nothing here checks that ranges are ordered or
     * non-overlapping.
     */
    protected NumRangeType[] numberRange;
    protected String comments;
    protected KeyValuePairListType reservedFields;

    /**
     * Gets the value of the recipient property.
     *
     */
    public BigInteger getRecipient() {
        return recipient;
    }

    /**
     * Sets the value of the recipient property.
     *
     */
    public void setRecipient(BigInteger value) {
        this.recipient = value;
    }

    /**
     * Gets the value of the numberRange property.
     *
     */
    public NumRangeType[] getNumberRange() {
        return numberRange;
    }

    /**
     * Sets the value of the numberRange property.
     *
     */
    public void setNumberRange(NumRangeType[] value) {
        this.numberRange = value;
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
