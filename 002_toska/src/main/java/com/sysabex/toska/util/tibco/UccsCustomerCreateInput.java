package com.sysabex.toska.util.tibco;

import java.util.HashMap;

/**
 * UccsCustomerCreateInput.java This class helps settings and getting of uccs customerInput param
 * 
 * 
 */

public class UccsCustomerCreateInput {
	private HashMap atrNewCustomer;
	/**
	 * atrCommit is null until set, so callers must not unbox it without a check.
	 */
	private Boolean atrCommit;
	/**
	 * The array and its raw maps are stored and returned by reference. The array may be null, and
	 * elements changed after the set show here.
	 */
	private HashMap atrTaxExemptList[];
	private HashMap atrNewCustomerPayment;
	/**
	 * The address object is held by reference, so changes made to it later through the caller's
	 * UccsAddress are seen by this input.
	 */
	private UccsAddress atrNewAddress;

	/**
	 * @return Returns the atrNewAddress.
	 */
	public UccsAddress getAtrNewAddress() {
		return atrNewAddress;
	}

	/**
	 * @param atrNewAddress
	 *            The atrNewAddress to set.
	 */
	public void setAtrNewAddress(UccsAddress atrNewAddress) {
		this.atrNewAddress = atrNewAddress;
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
	 * @return Returns the atrNewCustomer.
	 */
	public HashMap getAtrNewCustomer() {
		return atrNewCustomer;
	}

	/**
	 * @param atrNewCustomer
	 *            The atrNewCustomer to set.
	 */
	public void setAtrNewCustomer(HashMap atrNewCustomer) {
		this.atrNewCustomer = atrNewCustomer;
	}

	/**
	 * @return Returns the atrNewCustomerPayment.
	 */
	public HashMap getAtrNewCustomerPayment() {
		return atrNewCustomerPayment;
	}

	/**
	 * @param atrNewCustomerPayment
	 *            The atrNewCustomerPayment to set.
	 */
	public void setAtrNewCustomerPayment(HashMap atrNewCustomerPayment) {
		this.atrNewCustomerPayment = atrNewCustomerPayment;
	}

	/**
	 * @return Returns the atrTaxExemptList.
	 */
	public HashMap[] getAtrTaxExemptList() {
		return atrTaxExemptList;
	}

	/**
	 * @param atrTaxExemptList
	 *            The atrTaxExemptList to set.
	 */
	public void setAtrTaxExemptList(HashMap atrTaxExemptList[]) {
		this.atrTaxExemptList = atrTaxExemptList;
	}

}
