/*
 * Describes one e-mail contact entry: its id, address and usage status codes, generation and
 * modification dates, usage type and the address text, each set and read through an unchecked
 * accessor.
 */
package com.sysabex.toska.model;

import java.io.Serializable;
import java.util.Date;

public class WSEmailInfo implements Serializable {
	
	
	/**
	 * Primitive fields start at 0, so an entry whose status was never set reads the same as one
	 * explicitly set to 0.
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
	private int emailUsage;
	private String email;
	
	
	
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
	public int getEmailUsage() {
		return emailUsage;
	}
	public void setEmailUsage(int emailUsage) {
		this.emailUsage = emailUsage;
	}
	public String getEmail() {
		return email;
	}
	public void setEmail(String email) {
		this.email = email;
	}

}
