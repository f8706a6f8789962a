/*
 * Serializable pairing of an int key with a string field value, set and read through plain
 * accessors with no checks.
 */
package com.sysabex.toska.model.quintus;

import java.io.Serializable;

public class QFField implements Serializable {

    static final long serialVersionUID = -4270389439818301164L;

    private int       pkey;
    private String    field;

    public String getField() {
        return field;
    }

    public int getPkey() {
        return pkey;
    }

    public void setField(String field) {
        this.field = field;
    }

    public void setPkey(int pkey) {
        this.pkey = pkey;
    }
}
