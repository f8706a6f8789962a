package com.sysabex.toska.model.mnp;

import java.io.Serializable;

public class PortDisconnNotBroadcastMsgInputParameterType
    extends BaseInputParameterType
    implements Serializable
{

    /**
     * Held by reference; a body edited after setting changes this message too.
     */
    protected PortDisconnNotBroadcastMsgType body;

    /**
     * Gets the value of the body property.
     * 
     */
    public PortDisconnNotBroadcastMsgType getBody() {
        return body;
    }

    /**
     * Sets the value of the body property.
     * 
     */
    public void setBody(PortDisconnNotBroadcastMsgType value) {
        this.body = value;
    }

}
