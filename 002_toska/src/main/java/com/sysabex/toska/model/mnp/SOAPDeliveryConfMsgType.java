package com.sysabex.toska.model.mnp;

import java.io.Serializable;
import java.math.BigInteger;

/**
 * Delivery confirmation payload with two BigInteger ids. The derived serialVersionUID changes with
 * the class shape, which breaks older serialized forms.
 */
@SuppressWarnings("serial")
public class SOAPDeliveryConfMsgType implements Serializable
{

    /**
     * The two ids are set independently, so either can be null. Compare both by value, not with
     * ==.
     */
    protected BigInteger partSentID;
    protected BigInteger messageSentID;
    protected String comments;
    /**
     * Null until set, and returned as the held instance rather than a copy.
     */
    protected KeyValuePairListType reservedFields;

    /**
     * Gets the value of the partSentID property.
     * 
     * @return
     *     possible object is
     *     {@link BigInteger }
     *     
     */
    public BigInteger getPartSentID() {
        return partSentID;
    }

    /**
     * Sets the value of the partSentID property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigInteger }
     *     
     */
    public void setPartSentID(BigInteger value) {
        this.partSentID = value;
    }

    /**
     * Gets the value of the messageSentID property.
     * 
     * @return
     *     possible object is
     *     {@link BigInteger }
     *     
     */
    public BigInteger getMessageSentID() {
        return messageSentID;
    }

    /**
     * Sets the value of the messageSentID property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigInteger }
     *     
     */
    public void setMessageSentID(BigInteger value) {
        this.messageSentID = value;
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
