package com.sysabex.toska.model.mnp;

import java.io.Serializable;

/**
 * Common envelope for the input parameter types here. Subclasses add a body, and both fields here
 * are serialized with them because this class is Serializable.
 */
public class BaseInputParameterType implements Serializable {

    protected MessageHeaderType messageHeader;
    protected KeyValuePairListType reservedFields;

    /**
     * Gets the value of the messageHeader property.
     *
     */
    public MessageHeaderType getMessageHeader() {
        return messageHeader;
    }

    /**
     * Sets the value of the messageHeader property.
     *
     */
    public void setMessageHeader(MessageHeaderType value) {
        this.messageHeader = value;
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
