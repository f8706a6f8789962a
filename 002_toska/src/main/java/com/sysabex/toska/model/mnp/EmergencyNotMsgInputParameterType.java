package com.sysabex.toska.model.mnp;

import java.io.Serializable;

public class EmergencyNotMsgInputParameterType
        extends BaseInputParameterType
        implements Serializable {

    /**
     * Held by reference, so later changes to the body object show in this message.
     */
    protected EmergencyNotMsgType body;

    /**
     * Gets the value of the body property.
     *
     */
    public EmergencyNotMsgType getBody() {
        return body;
    }

    /**
     * Sets the value of the body property.
     *
     */
    public void setBody(EmergencyNotMsgType value) {
        this.body = value;
    }

}
