package com.sysabex.toska.model.mnp;

import java.io.Serializable;

public class PortDeactivatedMsgInputParameterType
    extends BaseInputParameterType
    implements Serializable
{

    /**
     * Null until set; nothing in this class requires a body.
     */
    protected PortDeactivatedMsgType body;

    /**
     * Gets the value of the body property.
     * 
     */
    public PortDeactivatedMsgType getBody() {
        return body;
    }

    /**
     * Sets the value of the body property.
     * 
     */
    public void setBody(PortDeactivatedMsgType value) {
        this.body = value;
    }

}
