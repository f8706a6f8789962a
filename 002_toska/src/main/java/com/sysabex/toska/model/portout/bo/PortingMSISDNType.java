package com.sysabex.toska.model.portout.bo;

import java.io.Serializable;

/**
 * Shared base of PortOutMSISDNType and PortingUpdateType; a field added here appears in both and
 * in their serialized forms.
 */
public class PortingMSISDNType implements Serializable {

    /**
     * Bean introspection keeps the leading capitals, so these properties map as MSISDN and
     * CNPReferenceID.
     */
    protected String MSISDN;
    protected String CNPReferenceID;
    protected KeyValuePairListType reservedFields;

    /**
     * Gets the value of the msisdn property.
     */
    public String getMSISDN() {
        return MSISDN;
    }

    /**
     * Sets the value of the msisdn property.
     */
    public void setMSISDN(String value) {
        this.MSISDN = value;
    }

    /**
     * Gets the value of the cnpReferenceID property.
     */
    public String getCNPReferenceID() {
        return CNPReferenceID;
    }

    /**
     * Sets the value of the cnpReferenceID property.
     */
    public void setCNPReferenceID(String value) {
        this.CNPReferenceID = value;
    }

    /**
     * Gets the value of the reservedFields property.
     */
    public KeyValuePairListType getReservedFields() {
        return reservedFields;
    }

    /**
     * Sets the value of the reservedFields property.
     */
    public void setReservedFields(KeyValuePairListType value) {
        this.reservedFields = value;
    }

}
