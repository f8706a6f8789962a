package com.sysabex.toska.model;

import com.sysabex.toska.model.util.OperationResult;

/**
 * ContractOperationsResult.java
 *
 * Contract işlemlerini sonucunu tutan res objesini temsil etmektedir.
 */
public class ContractOperationsResult extends OperationResult {
    
	/**
	 * Changing this value breaks deserialization of previously serialized results.
	 */
	private static final long serialVersionUID=-119024169268710554L;
	
    /**
     * Defaults to false until setLegalactionStatus is called.
     */
    private boolean legalactionStatus;
    
    /**
	 * @return Returns the legalactionStatus.
	 */
	public boolean isLegalactionStatus() {
		return legalactionStatus;
	}
	/**
	 * @param legalactionStatus The legalactionStatus to set.
	 */
	public void setLegalactionStatus(boolean legalactionStatus) {
		this.legalactionStatus = legalactionStatus;
	}
}
