package com.sysabex.toska.model.mnp;

import java.io.Serializable;

public class PortCancelRespMsgInputParameterType
        extends BaseInputParameterType
        implements Serializable {

    /**
     * Carries the response body; the inherited header and reserved fields stay separate.
     */
    protected PortCancelRespMsgType body;

    /**
     * Gets the value of the body property.
     *
     */
    public PortCancelRespMsgType getBody() {
        return body;
    }

    /**
     * Sets the value of the body property.
     *
     */
    public void setBody(PortCancelRespMsgType value) {
        this.body = value;
    }

}
