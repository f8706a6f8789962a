package com.sysabex.toska.model.mnp;

import java.io.Serializable;

/**
 * Held in messageHeader of BaseInputParameterType; its reservedFields list is separate from the
 * envelope's and the body's lists.
 */
public class MessageHeaderType
        implements Serializable {

    protected String portID;
    protected KeyValuePairListType reservedFields;

    /**
     * Gets the value of the portID property.
     *
     */
    public String getPortID() {
        return portID;
    }

    /**
     * Sets the value of the portID property.
     *
     */
    public void setPortID(String value) {
        this.portID = value;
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
