package com.sysabex.toska.model;

import java.io.Serializable;

/**
 * this class represents an High Speed Data service
 */
public class HSD extends UnifiedGSM implements Serializable {
	static final long serialVersionUID = 7748700166717060192L;

	/**
     * constructor which sets the product type of this service.
     */
	public HSD() {
		setType(5);
	}

	/**
	 * This method is overriden to specify that this class is not prepaid only
	 * @return false
	 */
	public boolean isPrepaidOnly() {
		return false;
	}
	
	/**
	 * method which is used for getting the direct parent contract
	 *  of this product if has any.
	 * @return the parent contract
	 */
	public Contract getContract() {
		return (Contract) getBaseContract();
	}

	/**
	 * method which is used for setting the direct parent contract of this product.
	 * @param contract a contract objects
	 */
	public void setContract(Contract contract) {
		setBaseContract(contract);
	}

	/**
	 * method which is used for setting the parent contract of this product.
	 * The new contract must be a Contract objects
	 * @param newBillingContracts a valid contract object
	 */	
	public void setBaseContract(BaseContract newBillingContracts) {
		if (newBillingContracts != null && !(newBillingContracts instanceof Contract)) {
			throw new IllegalArgumentException("UnifiedGSM can only have contract objects");
		}
		super.setBaseContract(newBillingContracts);
	}

	public void initializeContract() {
		// does nothing
	}

	public Product getProduct() {
		return this;
	}
}
