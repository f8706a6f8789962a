/*
 * Serializable input for creating a customer, bundling the customer record, a product, an array of
 * new addresses and a commit flag; the accessors store and return the fields without any checks.
 */
package com.sysabex.toska.util.tibco;

import java.io.Serializable;

public class UdbCustomerCreateInput implements Serializable
{
	private UdbAddress[] atrNewAddressList;
	
	private UdbProduct product;
	
	/**
	 * A Boolean object, so it can be null as well as true or false.
	 */
	private Boolean atrCommit;
	
	private UdbCustomer udbCustomer;
	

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
}
