package com.sysabex.toska.model.mnp;

import java.io.Serializable;
import java.math.BigInteger;

public class PortDisconnNotBroadcastMsgType
    implements Serializable
{

    /**
     * A BigInteger, so unset reads as null rather than zero, and any magnitude is accepted.
     */
    protected BigInteger blockOwner;
    /**
     * Declared as plain NumRangeType; a flagged subtype may still be stored, but readers see only
     * the base type.
     */
    protected NumRangeType[] numberRange;
    protected String comments;
    protected KeyValuePairListType reservedFields;

    /**
     * Gets the value of the blockOwner property.
     * 
     */
    public BigInteger getBlockOwner() {
        return blockOwner;
    }

    /**
     * Sets the value of the blockOwner property.
     * 
     */
    public void setBlockOwner(BigInteger value) {
        this.blockOwner = value;
    }

    /**
     * Gets the value of the numberRange property.
     * 
     */
    public NumRangeType[] getNumberRange() {
        // Returns the stored array itself, not a copy.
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
