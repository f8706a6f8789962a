package com.sysabex.toska.model.mnp;

import java.io.Serializable;

/**
 * Pairs a PortReqMsgType body with the file list from BaseNPC2LNPInputParameterType; it is not a
 * subtype of PortReqMsgInputParameterType.
 */
public class PortReqMsgNPC2LNPInputParameterType
        extends BaseNPC2LNPInputParameterType
        implements Serializable {

    protected PortReqMsgType body;

    /**
     * Gets the value of the body property.
     *
     * @return possible object is {@link PortReqMsgType }
     *
     */
    public PortReqMsgType getBody() {
        return body;
    }

    /**
     * Sets the value of the body property.
     *
     * @param value allowed object is {@link PortReqMsgType }
     *
     */
    public void setBody(PortReqMsgType value) {
        this.body = value;
    }

}
