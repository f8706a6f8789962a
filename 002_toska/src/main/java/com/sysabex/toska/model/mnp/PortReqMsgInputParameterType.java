package com.sysabex.toska.model.mnp;

import java.io.Serializable;

public class PortReqMsgInputParameterType
        extends BaseInputParameterType
        implements Serializable {

    /**
     * Same body type as PortReqMsgNPC2LNPInputParameterType; the two envelopes share no subtype
     * relation.
     */
    protected PortReqMsgType body;

    /**
     * Gets the value of the body property.
     *
     */
    public PortReqMsgType getBody() {
        return body;
    }

    /**
     * Sets the value of the body property.
     *
     */
    public void setBody(PortReqMsgType value) {
        this.body = value;
    }

}
