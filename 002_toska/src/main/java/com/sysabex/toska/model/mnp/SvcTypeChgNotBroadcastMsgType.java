package com.sysabex.toska.model.mnp;

import java.io.Serializable;
import java.math.BigInteger;

/**
 * Broadcast payload. Its serialVersionUID is derived from the class shape, so edits break reading
 * older serialized forms.
 */
@SuppressWarnings("serial")
public class SvcTypeChgNotBroadcastMsgType implements Serializable
{

    /**
     * A BigInteger, so it is null when unset. Compare it by value, never with ==.
     */
    protected BigInteger recipient;
    protected String route;
    /**
     * This is an array, not a single NumRangeType, and it may be null or empty. Get and set pass
     * the same array, so element changes made by a caller show here.
     */
    protected NumRangeType []numberRange;
    protected String comments;
    protected KeyValuePairListType reservedFields;

    
    
    /**
     * Gets the value of the recipient property.
     * 
     * @return
     *     possible object is
     *     {@link BigInteger }
     *     
     */
    public BigInteger getRecipient() {
        return recipient;
    }

    /**
     * Sets the value of the recipient property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigInteger }
     *     
     */
    public void setRecipient(BigInteger value) {
        this.recipient = value;
    }

    /**
     * Gets the value of the route property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getRoute() {
        return route;
    }

    /**
     * Sets the value of the route property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setRoute(String value) {
        this.route = value;
    }

    /**
     * Gets the value of the numberRange property.
     * 
     * @return
     *     possible object is
     *     {@link NumRangeType }
     *     
     */
    public NumRangeType[] getNumberRange() {
        // Hands out the stored array itself, so callers that must not alter this message should
        // copy it.
        return numberRange;
    }

    /**
     * Sets the value of the numberRange property.
     * 
     * @param value
     *     allowed object is
     *     {@link NumRangeType }
     *     
     */
    public void setNumberRange(NumRangeType[] value) {
        this.numberRange = value;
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
