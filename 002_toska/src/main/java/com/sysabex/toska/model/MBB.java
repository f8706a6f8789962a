/*
 * A UnifiedGSM product that accepts only Contract objects as its billing contract, returns itself
 * as its Product and reports that it is not prepaid-only.
 */
package com.sysabex.toska.model;

import java.io.Serializable;

public class MBB extends UnifiedGSM implements Serializable {

    static final long serialVersionUID = 742470441720045210L;

    public MBB() {

    }

    /**
     * Sets only the type; unlike M2M, the base type is left as the superclass leaves it.
     */
    public MBB(int productType){
        setType(productType);
    }

    public void initializeContract() {
    }

    public Product getProduct() {
        return this;
    }

    public boolean isPrepaidOnly() {
        return false;
    }

    public Contract getContract() {
        return (Contract) getBaseContract();
    }

    public void setContract(Contract contract) {
        setBaseContract(contract);
    }

   /**
    * Rejecting non-Contract values here keeps the cast in getContract from failing for contracts
    * set through this method; null is passed on to the superclass.
    */
   public void setBaseContract(BaseContract newBillingContracts) {
	    if (newBillingContracts != null){
	    	if(!(newBillingContracts instanceof Contract)){
	    		throw new IllegalArgumentException("UnifiedGSM can only have contract objects");
	    	}
	    }

	    super.setBaseContract(newBillingContracts);
	}
}
