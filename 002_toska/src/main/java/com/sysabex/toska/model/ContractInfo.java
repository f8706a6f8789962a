package com.sysabex.toska.model;

import com.sysabex.toska.model.util.OperationResult;

/**
 * ContractInfo.java
 * 
 * Operation result which wraps the contract info of a subscription.
 *
 * 
 */
public class ContractInfo extends OperationResult {

	/**
	 * For Serialization
	 */
	static final long serialVersionUID = 7829528378353228796L;

	/** Contract info of a subscription*/
	private ContractWS contractWS;

	/**
	 * Getter of {@link ContractInfo#contractWS} 
	 * @return contractWS 
	 */
	public ContractWS getContractWS() {
		// Null until setContractWS is called. Returns the same reference that was set.
		return contractWS;
	}

	/**
	 * Setter of {@link ContractInfo#contractWS} 
	 * @param contractWS İstenen deger atanir.
	 */
	public void setContractWS(ContractWS contractWS) {
		// Stores the reference without copying.
		this.contractWS = contractWS;
	}
	
}
