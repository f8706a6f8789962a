/*
 * Serializable pair of a numeric protocol id and its description with plain accessors. protocolId
 * reads 0 and protocolDesc reads null until they are set.
 */
package com.sysabex.toska.model;

import java.io.Serializable;

public class SalesProtocol implements Serializable {

    static final long serialVersionUID = 1435219212215727398L;
    private int protocolId;
    private String protocolDesc;

    public String getProtocolDesc() {
        return protocolDesc;
    }

    public int getProtocolId() {
        return protocolId;
    }

    public void setProtocolDesc(String protocolDesc) {
        this.protocolDesc = protocolDesc;
    }

    public void setProtocolId(int protocolId) {
        this.protocolId = protocolId;
    }
}
