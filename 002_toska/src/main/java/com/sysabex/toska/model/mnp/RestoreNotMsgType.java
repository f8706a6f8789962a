package com.sysabex.toska.model.mnp;

import java.io.Serializable;
import java.math.BigInteger;

/**
 * Restore notice payload. Its serialVersionUID is derived from the class shape, so edits break
 * older serialized forms.
 */
@SuppressWarnings("serial")
public class RestoreNotMsgType implements Serializable
{

    /**
     * A BigInteger, so it is null when unset. Compare it by value with equals, not with ==.
     */
    protected BigInteger partyRestored;
    protected String comments;
    /**
     * Returned as the held instance, so changes made through it show in this message.
     */
    protected KeyValuePairListType reservedFields;

    /**
     * Gets the value of the partyRestored property.
     * 
     * @return
     *     possible object is
     *     {@link BigInteger }
     *     
     */
    public BigInteger getPartyRestored() {
        return partyRestored;
    }

    /**
     * Sets the value of the partyRestored property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigInteger }
     *     
     */
    public void setPartyRestored(BigInteger value) {
        this.partyRestored = value;
    }

    /**
     * Gets the value of the comments property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getComments() {
        return comments;
    }

    /**
     * Sets the value of the comments property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setComments(String value) {
        this.comments = value;
    }

    /**
     * Gets the value of the reservedFields property.
     * 
     * @return
     *     possible object is
     *     {@link KeyValuePairListType }
     *     
     */
    public KeyValuePairListType getReservedFields() {
        return reservedFields;
    }

    /**
     * Sets the value of the reservedFields property.
     * 
     * @param value
     *     allowed object is
     *     {@link KeyValuePairListType }
     *     
     */
    public void setReservedFields(KeyValuePairListType value) {
        this.reservedFields = value;
    }

}
