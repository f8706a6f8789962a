package com.sysabex.toska.model.mnp;

import java.io.Serializable;

public class PortNotBroadcastMsgInputParameterType
        extends BaseInputParameterType
        implements Serializable {

    /**
     * Null until set; the body's reservedFields list is separate from the header's.
     */
    protected PortNotBroadcastMsgType body;

    /**
     * Gets the value of the body property.
     *
     */
    public PortNotBroadcastMsgType getBody() {
        return body;
    }

    /**
     * Sets the value of the body property.
     *
     */
    public void setBody(PortNotBroadcastMsgType value) {
        this.body = value;
    }

}
