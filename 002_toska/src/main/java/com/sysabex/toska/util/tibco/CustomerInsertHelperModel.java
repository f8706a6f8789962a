/*
 * Carries the pieces of one customer-creation request: product, contract, service, UDB and BSCS
 * customer, addresses and commit flag, plus optional payment and tax-exemption data. Its setters
 * store the given references directly and its getters return them, so callers share the same maps
 * and arrays.
 */
package com.sysabex.toska.util.tibco;

import java.util.HashMap;

public class CustomerInsertHelperModel {
	/**
	 * This stays null unless a payment type id was configured when the request was built.
	 */
	private HashMap bscsCustomerPayment;
	/**
	 * This stays null unless the contract's tax-exemption document has entries; each map describes
	 * one exemption.
	 */
	private HashMap[] atrTaxExemptList;

	private UdbProduct product;
	private HashMap newContract;
	private HashMap newService;
	private UdbCustomer udbCustomer;
	private HashMap bscsCustomer;
	/**
	 * The address array may end with null slots for addresses that were not converted.
	 */
	private UdbAddress[] atrNewAddressList;
	/**
	 * The company-customer path always sets this to true.
	 */
	private Boolean atrCommit;

	public Boolean getAtrCommit() {
		return atrCommit;
	}

	public void setAtrCommit(Boolean atrCommit) {
		this.atrCommit = atrCommit;
	}

	public UdbAddress[] getAtrNewAddressList() {
		return atrNewAddressList;
	}

	public void setAtrNewAddressList(UdbAddress[] atrNewAddressList) {
		this.atrNewAddressList = atrNewAddressList;
	}

	public HashMap getBscsCustomer() {
		return bscsCustomer;
	}

	public void setBscsCustomer(HashMap bscsCustomer) {
		this.bscsCustomer = bscsCustomer;
	}

	public HashMap getNewContract() {
		return newContract;
	}

	public void setNewContract(HashMap newContract) {
		this.newContract = newContract;
	}

	public HashMap getNewService() {
		return newService;
	}

	public void setNewService(HashMap newService) {
		this.newService = newService;
	}

	public UdbProduct getProduct() {
		return product;
	}

	public void setProduct(UdbProduct product) {
		this.product = product;
	}

	public UdbCustomer getUdbCustomer() {
		return udbCustomer;
	}

	public void setUdbCustomer(UdbCustomer udbCustomer) {
		this.udbCustomer = udbCustomer;
	}

	public HashMap[] getAtrTaxExemptList() {
		return atrTaxExemptList;
	}

	public void setAtrTaxExemptList(HashMap[] atrTaxExemptList) {
		this.atrTaxExemptList = atrTaxExemptList;
	}

	public HashMap getBscsCustomerPayment() {
		return bscsCustomerPayment;
	}

	public void setBscsCustomerPayment(HashMap bscsCustomerPayment) {
		this.bscsCustomerPayment = bscsCustomerPayment;
	}
}
