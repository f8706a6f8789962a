package com.sysabex.toska.model.mnp;

import java.io.Serializable;
import java.math.BigInteger;

/**
 * Has the routing fields of PortReqMsgType (reference number, route, donor, recipient, porting
 * time, ranges) but no account or request-date fields.
 */
public class PortNotBroadcastMsgType
        implements Serializable {

    protected String referenceNumber;
    /**
     * A String, so no time format or zone is parsed or checked here.
     */
    protected String portingTime;
    /**
     * Free String; no format check.
     */
    protected String route;
    /**
     * donor and recipient are independent BigIntegers; nothing here stops them being equal or
     * null.
     */
    protected BigInteger donor;
    protected BigInteger recipient;
    /**
     * Stored and returned by reference, so edits a caller later makes to the array show in this
     * message.
     */
    protected NumRangeType[] numberRange;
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
     * Gets the value of the portingTime property.
     *
     */
    public String getPortingTime() {
        return portingTime;
    }

    /**
     * Sets the value of the portingTime property.
     *
     */
    public void setPortingTime(String value) {
        this.portingTime = value;
    }

    /**
     * Gets the value of the route property.
     *
     */
    public String getRoute() {
        return route;
    }

    /**
     * Sets the value of the route property.
     *
     */
    public void setRoute(String value) {
        this.route = value;
    }

    /**
     * Gets the value of the donor property.
     *
     */
    public BigInteger getDonor() {
        return donor;
    }

    /**
     * Sets the value of the donor property.
     *
     */
    public void setDonor(BigInteger value) {
        this.donor = value;
    }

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
