/*
 * Serializable package description with a long id and type id, a name, a double price and a
 * one-character stat.
 */
package com.sysabex.toska.model.toplukontorcell;

import java.io.Serializable;

public class HybridPackage implements Serializable {
	
	
	private static final long serialVersionUID = -145228164806587228L;
	private long packageId;
	private String packageName;
	private long packageTypeId;
	private double price;
	private char stat;
	
	public long getPackageId() {
		return packageId;
	}
	public void setPackageId(long packageId) {
		this.packageId = packageId;
	}
	public String getPackageName() {
		return packageName;
	}
	public void setPackageName(String packageName) {
		this.packageName = packageName;
	}
	public long getPackageTypeId() {
		return packageTypeId;
	}
	public void setPackageTypeId(long packageTypeId) {
		this.packageTypeId = packageTypeId;
	}
	public double getPrice() {
		return price;
	}
	public void setPrice(double price) {
		this.price = price;
	}
	public char getStat() {
		return stat;
	}
	public void setStat(char stat) {
		this.stat = stat;
	}
	
	/**
	 * This String overload keeps only the first character, so "AB" stores 'A'. A null argument
	 * throws NullPointerException and an empty string throws StringIndexOutOfBoundsException.
	 */
	public void setStat(String statStr) {
		this.stat = statStr.charAt(0);
	}

}
