package com.sysabex.toska.model.portout.bo;

import java.io.Serializable;

/**
 * Insert and update are independent fields, so both, one or neither may be set; nothing here
 * requires exactly one.
 */
public class PortingRequestType implements Serializable {

    /**
     * Java serialization of this envelope needs every non-null part to be Serializable too, or
     * writeObject throws NotSerializableException.
     */
    protected HeaderInterface header;
    protected PortingInsertType portingInsert;
    protected PortingUpdateType portingUpdate;
    protected ReplyInterface reply;

    /**
     * Gets the value of the header property.
     */
    public HeaderInterface getHeader() {
        return header;
    }

    /**
     * Sets the value of the header property.
     */
    public void setHeader(HeaderInterface value) {
        this.header = value;
    }

    /**
     * Gets the value of the portingInsert property.
     */
    public PortingInsertType getPortingInsert() {
        return portingInsert;
    }

    /**
     * Sets the value of the portingInsert property.
     */
    public void setPortingInsert(PortingInsertType value) {
        this.portingInsert = value;
    }

    /**
     * Gets the value of the portingUpdate property.
     */
    public PortingUpdateType getPortingUpdate() {
        return portingUpdate;
    }

    /**
     * Sets the value of the portingUpdate property.
     */
    public void setPortingUpdate(PortingUpdateType value) {
        this.portingUpdate = value;
    }

    /**
     * Gets the value of the reply property.
     */
    public ReplyInterface getReply() {
        return reply;
    }

    /**
     * Sets the value of the reply property.
     */
    public void setReply(ReplyInterface value) {
        this.reply = value;
    }

}
