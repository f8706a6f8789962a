package com.sysabex.toska.model.portout.bo;

import java.io.Serializable;

/**
 * One reserved field (key and value) of a port out message.
 */
public class KeyValuePairType implements Serializable {

    private static final long serialVersionUID = 5391466361350358962L;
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
