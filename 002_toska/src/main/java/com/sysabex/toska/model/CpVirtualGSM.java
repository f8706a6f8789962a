/*
 * A GSM subtype that sets type 106 on construction, has no product, is never prepaid-only and does
 * nothing in initializeContract.
 */
package com.sysabex.toska.model;

import java.io.Serializable;

public class CpVirtualGSM extends GSM implements Serializable{

    static final long serialVersionUID = 4666646055134927518L;

    public CpVirtualGSM() {
        setType(106);
    }
    
    public void initializeContract() {}
    
    public Product getProduct(){
        return null;
    }
    
    public boolean isPrepaidOnly(){
        return false;
    }
    
    /**
     * The inherited base contract is cast, so a non-Contract value stored there throws
     * ClassCastException.
     */
    public Contract getContract() {
        return (Contract) getBaseContract();
    }

    public void setContract(Contract contract) {
        setBaseContract(contract);
    }
    
    
}
