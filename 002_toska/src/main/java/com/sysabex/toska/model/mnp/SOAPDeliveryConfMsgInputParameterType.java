package com.sysabex.toska.model.mnp;

import java.io.Serializable;

/**
 * Wraps a SOAPDeliveryConfMsgType body. With no declared serialVersionUID, changing fields or
 * methods breaks older serialized forms.
 */
@SuppressWarnings("serial")
public class SOAPDeliveryConfMsgInputParameterType extends BaseInputParameterType implements Serializable{

    protected SOAPDeliveryConfMsgType body;

    /**
     * Gets the value of the body property.
     * 
     * @return
     *     possible object is
     *     {@link SOAPDeliveryConfMsgType }
     *     
     */
    public SOAPDeliveryConfMsgType getBody() {
        return body;
    }

    /**
     * Sets the value of the body property.
     * 
     * @param value
     *     allowed object is
     *     {@link SOAPDeliveryConfMsgType }
     *     
     */
    public void setBody(SOAPDeliveryConfMsgType value) {
        this.body = value;
    }

}
