package com.sysabex.toska.model.mnp;

import java.io.Serializable;

public class PortDisconnectMsgInputParameterType
        extends BaseInputParameterType
        implements Serializable {

    /**
     * The only content this class adds; header and reserved fields come from
     * BaseInputParameterType and are serialized with it.
     */
    protected PortDisconnectMsgType body;

    /**
     * Gets the value of the body property.
     *
     * @return possible object is {@link PortDisconnectMsgType }
     *
     */
    public PortDisconnectMsgType getBody() {
        return body;
    }

    /**
     * Sets the value of the body property.
     *
     * @param value allowed object is {@link PortDisconnectMsgType }
     *
     */
    public void setBody(PortDisconnectMsgType value) {
        this.body = value;
    }

}
