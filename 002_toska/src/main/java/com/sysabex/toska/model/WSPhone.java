/*
 * Describes one phone contact entry: its id, address and usage status codes, generation and
 * modification dates, number type, number and extension, each set and read through an unchecked
 * accessor with no validation.
 */
package com.sysabex.toska.model;

import java.io.Serializable;
import java.util.Date;

public class WSPhone implements Serializable {
	
	
	/**
	 * Primitive fields start at 0, so an entry whose id, status or type was never set reads the
	 * same as one explicitly set to 0.
	 */
	private long addressID;
	private int addressStatus;
	private int usageStatus;
	/**
	 * Date objects are mutable and kept by reference, so changing a Date after passing it in also
	 * changes this entry.
	 */
	private Date GenerationDate;
	private Date ModificationDate;
	private int phonenumbertype;
	private String phonenumber;
	/**
	 * Held apart from phonenumber; no code here joins the two, and either may be null.
	 */
	private String extension;
	
	
	
	public long getAddressID() {
		return addressID;
	}
	public void setAddressID(long addressID) {
		this.addressID = addressID;
	}
	public int getAddressStatus() {
		return addressStatus;
	}
	public void setAddressStatus(int addressStatus) {
		this.addressStatus = addressStatus;
	}
	public int getUsageStatus() {
		return usageStatus;
	}
	public void setUsageStatus(int usageStatus) {
		this.usageStatus = usageStatus;
	}
	public Date getGenerationDate() {
		return GenerationDate;
	}
	public void setGenerationDate(Date generationDate) {
		GenerationDate = generationDate;
	}
	public Date getModificationDate() {
		return ModificationDate;
	}
	public void setModificationDate(Date modificationDate) {
		ModificationDate = modificationDate;
	}
	public int getPhonenumbertype() {
		return phonenumbertype;
	}
	public void setPhonenumbertype(int phonenumbertype) {
		this.phonenumbertype = phonenumbertype;
	}
	public String getPhonenumber() {
		return phonenumber;
	}
	public void setPhonenumber(String phonenumber) {
		this.phonenumber = phonenumber;
	}
	public String getExtension() {
		return extension;
	}
	public void setExtension(String extension) {
		this.extension = extension;
	}

}
