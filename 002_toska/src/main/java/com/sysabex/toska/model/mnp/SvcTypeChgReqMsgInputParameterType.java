package com.sysabex.toska.model.mnp;

import java.io.Serializable;

/**
 * Wraps a SvcTypeChgReqMsgType body. With no declared serialVersionUID, any edit to the class
 * shape breaks older serialized forms.
 */
@SuppressWarnings("serial")
public class SvcTypeChgReqMsgInputParameterType extends BaseInputParameterType implements Serializable
{

    protected SvcTypeChgReqMsgType body;

    /**
     * Gets the value of the body property.
     * 
     * @return
     *     possible object is
     *     {@link SvcTypeChgReqMsgType }
     *     
     */
    public SvcTypeChgReqMsgType getBody() {
        return body;
    }

    /**
     * Sets the value of the body property.
     * 
     * @param value
     *     allowed object is
     *     {@link SvcTypeChgReqMsgType }
     *     
     */
    public void setBody(SvcTypeChgReqMsgType value) {
        this.body = value;
    }

}
