/*
 * Declares what a contract-bearing object must offer: prepaid-only and roaming checks, its
 * Product, and a getter and setter for each of a BaseContract and a Contract.
 */
package com.sysabex.toska.model;

public interface Contractable {
	public boolean isPrepaidOnly();
	public BaseContract getBaseContract();
	public void setBaseContract(BaseContract baseContract);
	public Contract getContract();
	public void setContract(Contract contract);
	public Product getProduct();
	public boolean isRoaming();
}
