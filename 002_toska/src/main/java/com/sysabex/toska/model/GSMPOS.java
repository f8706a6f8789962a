/*
 * A UnifiedGSM that sets its type to GSM.GSMPOS (7) and starts with no contract, because
 * initializeContract does nothing.
 */
package com.sysabex.toska.model;

import java.io.Serializable;

public class GSMPOS extends UnifiedGSM implements Serializable
{
	static final long serialVersionUID = 742470441720048210l;
    
    public GSMPOS ()
    {
        setType (GSM.GSMPOS);
    }
    
    public void initializeContract () {
    }
    
    public Product getProduct () {
        return this;
    }
    
    public boolean isPrepaidOnly () {
        return false;
    }

    public Contract getContract () {
        return (Contract) getBaseContract ();
    }

    public void setContract (Contract contract) {
        setBaseContract (contract);
    }

    /**
     * Accepts null or a Contract and throws IllegalArgumentException for anything else.
     * setContract routes through here, so the cast in getContract holds for every value stored by
     * these setters.
     */
    public void setBaseContract (BaseContract newBillingContracts) {
        if (newBillingContracts == null || newBillingContracts instanceof Contract) {
            super.setBaseContract (newBillingContracts);
        }
        else {
            throw new IllegalArgumentException ("UnifiedGSM can only have contract objects");
        }
    }
    
}
