package com.sysabex.toska.model.portout.bo;

import java.io.Serializable;

public class PortOutMSISDNListType implements Serializable {

    protected PortOutMSISDNType[] MSISDN;

    /**
     * Gets the value of the MSISDN property.
     */
    public PortOutMSISDNType[] getMSISDN() {
        return MSISDN;
    }

    /**
     * Sets the value of the MSISDN property.
     */
    public void setMSISDN(PortOutMSISDNType[] value) {
        // Assigns the caller's array directly, so later changes to it show through the getter.
        MSISDN = value;
    }

}
