package com.sysabex.toska.model.mnp;

import java.io.Serializable;

/**
 * One key and value: a reserved field of a number portability message, or an entry of a pick list.
 */
public class KeyValuePairType implements Serializable {

    private static final long serialVersionUID = -1298771563414474593L;
    protected String key;
    protected String value;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
