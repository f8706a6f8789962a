package com.sysabex.toska.model.mnp;

import java.io.Serializable;

/**
 * Adds rejectCode to the flagged range; the inherited flag and range fields are unchanged.
 */
public class NumRangeTypeWithFlagAndRejCode
    extends NumRangeTypeWithFlag
    implements Serializable
{

    protected String rejectCode;

    /**
     * Gets the value of the rejectCode property.
     * 
     */
    public String getRejectCode() {
        return rejectCode;
    }

    /**
     * Sets the value of the rejectCode property.
     * 
     */
    public void setRejectCode(String value) {
        this.rejectCode = value;
    }

}
