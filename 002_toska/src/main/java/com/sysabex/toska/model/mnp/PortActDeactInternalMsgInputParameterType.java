package com.sysabex.toska.model.mnp;

import java.io.Serializable;

public class PortActDeactInternalMsgInputParameterType
    extends BaseInputParameterType
    implements Serializable
{

    /**
     * Null until set; this class adds only the body to the inherited header fields.
     */
    protected PortActDeactInternalMsgType body;

    /**
     * Gets the value of the body property.
     * 
     */
    public PortActDeactInternalMsgType getBody() {
        return body;
    }

    /**
     * Sets the value of the body property.
     * 
     */
    public void setBody(PortActDeactInternalMsgType value) {
        this.body = value;
    }

}
