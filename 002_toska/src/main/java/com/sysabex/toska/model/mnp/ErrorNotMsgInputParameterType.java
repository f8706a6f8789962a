package com.sysabex.toska.model.mnp;

import java.io.Serializable;

public class ErrorNotMsgInputParameterType
        extends BaseInputParameterType
        implements Serializable {

    /**
     * Reuses ResponseMsgType as its body rather than a type of its own.
     */
    protected ResponseMsgType body;

    /**
     * Gets the value of the body property.
     *
     */
    public ResponseMsgType getBody() {
        return body;
    }

    /**
     * Sets the value of the body property.
     *
     */
    public void setBody(ResponseMsgType value) {
        this.body = value;
    }

}
