package com.sysabex.toska.model.mnp;

import java.io.Serializable;

/**
 * Request payload. Its serialVersionUID is derived from the class shape, so edits break older
 * serialized forms.
 */
@SuppressWarnings("serial")
public class SvcTypeChgReqMsgType implements Serializable
{

    protected String route;
    /**
     * Null until set, and it may be empty. The same array is stored and returned, never copied, so
     * element changes made by a caller show here.
     */
    protected NumRangeType []numberRange;
    protected String comments;
    protected KeyValuePairListType reservedFields;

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
        // Keeps the caller's array, so later edits to that array change this message.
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
