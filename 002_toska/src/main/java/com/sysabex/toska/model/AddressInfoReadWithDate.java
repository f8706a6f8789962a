package com.sysabex.toska.model;

import java.io.Serializable;
import java.util.Vector;

/**
 * Holds a result code, an address id, a last date kept as text rather than a Date, and a raw
 * Vector of address tuples.
 */
public class AddressInfoReadWithDate implements Serializable 
{
	static final long serialVersionUID = -1L;		  
     
    private Code returnResult;	
	private long addr_id;
	private String lastDate;
	private Vector addressTupple;
	
	public AddressInfoReadWithDate() {}
	/**
	 * Returns the addr_id.
	 * @return long
	 */
	public long getAddr_id() {
		return addr_id;
	}

	/**
	 * Returns the lastDate.
	 * @return String
	 */
	public String getLastDate() {
		return lastDate;
	}

	/**
	 * Sets the addr_id.
	 * @param addr_id The addr_id to set
	 */
	public void setAddr_id(long addr_id) {
		this.addr_id = addr_id;
	}

	/**
	 * Sets the lastDate.
	 * @param lastDate The lastDate to set
	 */
	public void setLastDate(String lastDate) {
		this.lastDate = lastDate;
	}

	/**
	 * Returns the addressTupple.
	 * @return Vector
	 */
	public Vector getAddressTupple() {
		return addressTupple;
	}

	/**
	 * Returns the returnResult.
	 * @return Code
	 */
	public Code getReturnResult() {
		return returnResult;
	}

	/**
	 * Sets the addressTupple.
	 * @param addressTupple The addressTupple to set
	 */
	public void setAddressTupple(Vector addressTupple) {
		// The Vector is stored as given, not copied; later changes by the caller show up here.
		this.addressTupple = addressTupple;
	}

	/**
	 * Sets the returnResult.
	 * @param returnResult The returnResult to set
	 */
	public void setReturnResult(Code returnResult) {
		this.returnResult = returnResult;
	}

}
