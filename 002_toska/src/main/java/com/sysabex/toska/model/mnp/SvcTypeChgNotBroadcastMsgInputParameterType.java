package com.sysabex.toska.model.mnp;

import java.io.Serializable;

/**
 * Wraps a SvcTypeChgNotBroadcastMsgType body. No serialVersionUID is declared, so any change to
 * the class shape breaks older serialized forms.
 */
@SuppressWarnings("serial")
public class SvcTypeChgNotBroadcastMsgInputParameterType extends BaseInputParameterType implements Serializable
{

    protected SvcTypeChgNotBroadcastMsgType body;

    /**
     * Gets the value of the body property.
     * 
     * @return
     *     possible object is
     *     {@link SvcTypeChgNotBroadcastMsgType }
     *     
     */
    public SvcTypeChgNotBroadcastMsgType getBody() {
        return body;
    }

    /**
     * Sets the value of the body property.
     * 
     * @param value
     *     allowed object is
     *     {@link SvcTypeChgNotBroadcastMsgType }
     *     
     */
    public void setBody(SvcTypeChgNotBroadcastMsgType value) {
        this.body = value;
    }

}
