package com.sysabex.toska.model.mnp;

import java.io.Serializable;

/**
 * Wraps a RestoreNotMsgType body. Without a declared serialVersionUID, any change to this class's
 * shape breaks reading older serialized forms.
 */
@SuppressWarnings("serial")
public class RestoreNotMsgInputParameterType extends BaseInputParameterType implements Serializable
{

    protected RestoreNotMsgType body;

    /**
     * Gets the value of the body property.
     * 
     * @return
     *     possible object is
     *     {@link RestoreNotMsgType }
     *     
     */
    public RestoreNotMsgType getBody() {
        return body;
    }

    /**
     * Sets the value of the body property.
     * 
     * @param value
     *     allowed object is
     *     {@link RestoreNotMsgType }
     *     
     */
    public void setBody(RestoreNotMsgType value) {
        this.body = value;
    }

}
