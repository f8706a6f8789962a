package com.sysabex.toska.model.portout.bo;

import java.io.Serializable;

public class KeyValuePairListType implements Serializable {

    /**
     * May be null or empty; the setter keeps the caller's array, not a copy.
     */
    protected KeyValuePairType[] reservedField;

    /**
     * Gets the value of the reservedField property.
     */
    public KeyValuePairType[] getReservedField() {
        return reservedField;
    }

    /**
     * Sets the value of the reservedField property.
     */
    public void setReservedField(KeyValuePairType[] value) {
        this.reservedField = value;
    }

}
