package com.sysabex.toska.model.mnp;

import java.io.Serializable;

public class PortCancelReqMsgInputParameterType
        extends BaseInputParameterType
        implements Serializable {

    /**
     * Held by reference; changes to the body object after setting show here.
     */
    protected PortCancelReqMsgType body;

    /**
     * Gets the value of the body property.
     *
     */
    public PortCancelReqMsgType getBody() {
        return body;
    }

    /**
     * Sets the value of the body property.
     *
     */
    public void setBody(PortCancelReqMsgType value) {
        this.body = value;
    }

}
