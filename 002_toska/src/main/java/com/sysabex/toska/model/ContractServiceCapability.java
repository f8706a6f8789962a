package com.sysabex.toska.model;

import java.io.Serializable;

/**
 * ContractServiceCapability.java
 *
 * Capability information of a contract service.
 */
public class ContractServiceCapability implements Serializable {

	/**
	 * Serialization
	 */
	static final long serialVersionUID = 1785101681306377820L;

	/** 
	 * Integer representing the bs cs service code.
	 */
	private Integer serviceBCCode;
	
	/**
	 * Description of the BSCS service code.
	 */
	private String serviceBCDescription;
	
	
	/** The directory number of the service. */
	private DirectoryNumber directoryNumber;

	/**
	 * Can be multiple directory numbers depending on service. This boolean
	 * will tell you which one is the primary one.
	 */
	private boolean mainDirectoryNumber;
	
	/**
	 * @return the directoryNumber
	 */
	public DirectoryNumber getDirectoryNumber() {
		return directoryNumber;
	}

	/**
	 * @return the mainDirectoryNumber
	 */
	public boolean isMainDirectoryNumber() {
		// Defaults to false. When a service has several directory numbers, true marks this one as
		// the primary.
		return mainDirectoryNumber;
	}

	/**
	 * @return the serviceBCCode
	 */
	public Integer getServiceBCCode() {
		// May be null. Unboxing it into an int throws NullPointerException.
		return serviceBCCode;
	}
	
	/**
	 * @return the serviceBCDescription
	 */
	public String getServiceBCDescription() {
		return serviceBCDescription;
	}

	/**
	 * @param directoryNumber the directoryNumber to set
	 */
	public void setDirectoryNumber(DirectoryNumber directoryNumber) {
		// Stores the directory number by reference without copying.
		this.directoryNumber = directoryNumber;
	}

	/**
	 * @param mainDirectoryNumber the mainDirectoryNumber to set
	 */
	public void setMainDirectoryNumber(boolean mainDirectoryNumber) {
		this.mainDirectoryNumber = mainDirectoryNumber;
	}

	/**
	 * @param serviceBCCode the serviceBCCode to set
	 */
	public void setServiceBCCode(Integer serviceBCCode) {
		// Null is accepted and stored as is.
		this.serviceBCCode = serviceBCCode;
	}

	/**
	 * @param serviceBCDescription the serviceBCDescription to set
	 */
	public void setServiceBCDescription(String serviceBCDescription) {
		this.serviceBCDescription = serviceBCDescription;
	}
	
}
