package com.sysabex.toska.model.mnp;

import java.io.Serializable;

public class NumRangeTypeWithFlagAndRejCodeAcctPayType
    extends NumRangeTypeWithFlagAndRejCode
    implements Serializable
{

    /**
     * Stored as a free String; no set of allowed values is enforced here.
     */
    protected String accountPayType;

    /**
     * Gets the value of the accountPayType property.
     * 
     */
    public String getAccountPayType() {
        return accountPayType;
    }

    /**
     * Sets the value of the accountPayType property.
     * 
     */
    public void setAccountPayType(String value) {
        this.accountPayType = value;
    }

}
