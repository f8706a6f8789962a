package com.sysabex.toska.model;

import java.io.Serializable;

/**
 * ContractServiceWithMsisdn.java
 * 
 * Subscription'a ait MSISDN bilgilerini tutar.
 *
 * 
 */
public class ContractServiceWithMsisdn extends ContractService implements Serializable {

	/**
	 * For Serialization
	 */
	static final long serialVersionUID = 8681375872686733169L;

	/**
	 * The contract service.
	 */
	ContractService contractService;

	/**
	 * Directory number of the service.
	 */
	DirectoryNumber directoryNumber;

	/**
	 * @return Returns the contractService.
	 */
	public ContractService getContractService() {
		// The wrapped service is a separate object from the inherited ContractService fields.
		// Setting one does not update the other.
		return contractService;
	}
	
	/**
	 * @return Returns the directoryNumber.
	 */
	public DirectoryNumber getDirectoryNumber() {
		// Separate from any directory number held in a ContractServiceCapability.
		return directoryNumber;
	}
	
	/**
	 * @param contractService The contractService to set.
	 */
	public void setContractService(ContractService contractService) {
		this.contractService = contractService;
	}
	
	/**
	 * @param directoryNumber The directoryNumber to set.
	 */
	public void setDirectoryNumber(DirectoryNumber directoryNumber) {
		this.directoryNumber = directoryNumber;
	}
	
}
