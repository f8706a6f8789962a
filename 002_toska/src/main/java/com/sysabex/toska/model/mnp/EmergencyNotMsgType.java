package com.sysabex.toska.model.mnp;

import java.io.Serializable;
import java.math.BigInteger;

/**
 * Each setter stores the given reference as is. reservedFields is a separate list from the one in
 * the envelope.
 */
public class EmergencyNotMsgType
        implements Serializable {

    /**
     * Free text String; no code list is checked here.
     */
    protected String problemCode;
    protected String problemDesc;
    /**
     * A BigInteger rather than a primitive, so an unset value reads as null, not zero; check it
     * before comparing or converting.
     */
    protected BigInteger partyExperiencingProb;
    protected String comments;
    protected KeyValuePairListType reservedFields;

    /**
     * Gets the value of the problemCode property.
     *
     */
    public String getProblemCode() {
        return problemCode;
    }

    /**
     * Sets the value of the problemCode property.
     *
     */
    public void setProblemCode(String value) {
        this.problemCode = value;
    }

    /**
     * Gets the value of the problemDesc property.
     *
     */
    public String getProblemDesc() {
        return problemDesc;
    }

    /**
     * Sets the value of the problemDesc property.
     *
     */
    public void setProblemDesc(String value) {
        this.problemDesc = value;
    }

    /**
     * Gets the value of the partyExperiencingProb property.
     *
     */
    public BigInteger getPartyExperiencingProb() {
        return partyExperiencingProb;
    }

    /**
     * Sets the value of the partyExperiencingProb property.
     *
     */
    public void setPartyExperiencingProb(BigInteger value) {
        this.partyExperiencingProb = value;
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
