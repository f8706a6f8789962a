package com.sysabex.toska.util.tibco;

import java.util.HashMap;

/**
 * UccsContractCreateInput.java This class ensures getting and setting of contract create input param
 * 
 */
public class UccsContractCreateInput {

	/**
	 * These are raw maps holding any key and value types. They are stored and returned by
	 * reference, so later changes made through the caller's map show here.
	 */
	private HashMap atrNewContract;
	private HashMap atrNewService;
	private Boolean atrCommit;
	/**
	 * The customer id is a primitive int, so it reads 0 when never set. atrCommit reads null in
	 * that case.
	 */
	private int customerId;

	/**
	 * @return Returns the customerId.
	 */
	public int getCustomerId() {
		return customerId;
	}

	/**
	 * @param customerId
	 *            The customerId to set.
	 */
	public void setCustomerId(int customerId) {
		this.customerId = customerId;
	}

	/**
	 * @return Returns the atrCommit.
	 */
	public Boolean getAtrCommit() {
		return atrCommit;
	}

	/**
	 * @param atrCommit
	 *            The atrCommit to set.
	 */
	public void setAtrCommit(Boolean atrCommit) {
		this.atrCommit = atrCommit;
	}

	/**
	 * @return Returns the atrNewContract.
	 */
	public HashMap getAtrNewContract() {
		return atrNewContract;
	}

	/**
	 * @param atrNewContract
	 *            The atrNewContract to set.
	 */
	public void setAtrNewContract(HashMap atrNewContract) {
		this.atrNewContract = atrNewContract;
	}

	/**
	 * @return Returns the atrNewService.
	 */
	public HashMap getAtrNewService() {
		return atrNewService;
	}

	/**
	 * @param atrNewService
	 *            The atrNewService to set.
	 */
	public void setAtrNewService(HashMap atrNewService) {
		this.atrNewService = atrNewService;
	}

}
