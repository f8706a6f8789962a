package com.sysabex.toska.model.mnp;

import java.io.Serializable;

public class KeyValuePairListType
        implements Serializable {

    protected KeyValuePairType[] reservedField;

    /**
     * Gets the value of the reservedField property.
     *
     */
    public KeyValuePairType[] getReservedField() {
        // Returns the live array, which may be null; writes into it change this object.
        return reservedField;
    }

    /**
     * Sets the value of the reservedField property.
     *
     */
    public void setReservedField(KeyValuePairType[] value) {
        this.reservedField = value;
    }
}
