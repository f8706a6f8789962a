package com.sysabex.toska.model;

import java.io.Serializable;
import java.util.Date;

/**
 * ContractStatus.java
 * 
 * Contract status information.
 */
public class ContractStatus implements Serializable {
	
	/** Serailization */
	static final long serialVersionUID = -7172103893280245966L;
	
	/* Contains contract status code. */
	private String contractStatus;
	
	/* Contract description. */
	private String contractStatusDesc;
	
	/* Entry date of contract status. */
	private Date entryDate;
	
	/* Username who issued the operation. */
	private String modificationUser;
	
	/* Whether the status is pending. */
	private boolean isPending;
	
	/** Valid from date field.*/
	private Date validFrom;
	
	/** Reason for current status. */
	private Reason reason;
	
	/* Sequence number of the status */
	private int seqNo;
	
	/** Subreason  for current status. */
	private Reason subReason;
	
	/** Reason for current states with pending type.  */
	private Reason pendingReason;
	
	/* Is entered to deactivation pool or not. */
	private boolean isInDeactivationPool;
		
	/**
	 * getter method for {link ContractStatus#contractStatus}.
	 * 
	 * @return Returns the contract status code.
	 */
	public String getContractStatus() {
		// Holds the status code. The description is kept separately and is not derived from it.
		return contractStatus;
	}
	
	/**
	 * Setter method for {link ContractStatus#contractStatus}.
	 * 
	 * @param contract The contract status code to set.
	 */
	public void setContractStatus(String contract) {
		// Despite its name, the parameter is the status code.
		this.contractStatus = contract;
	}
	
	/**
	 * getter method for {link ContractStatus#entryDate}.
	 * 
	 * @return Returns the entryDate.
	 */
	public Date getEntryDate() {
		// Returns the stored Date reference, so mutating it changes this status.
		return entryDate;
	}

	/**
	 * Setter method for {link ContractStatus#entryDate}.
	 * 
	 * @param admissionDate The entryDate to set.
	 */
	public void setEntryDate(Date admissionDate) {
		// Stores the caller's Date without copying, so later changes to it show here.
		this.entryDate = admissionDate;
	}

	/**
	 * getter method for {link ContractStatus#modificationUser}.
	 * 
	 * @return Returns the modificationUser.
	 */
	public String getModificationUser() {
		return modificationUser;
	}

	/**
	 * Setter method for {link ContractStatus#modificationUser}.
	 * 
	 * @param modificationUser The modificationUser to set.
	 */
	public void setModificationUser(String modificationUser) {
		this.modificationUser = modificationUser;
	}

	/**
	 * getter method for ContractStatus#isPending.
	 * 
	 * This method returns 'true' if the status is pending, otherwise returns 'false'.
	 * 
	 * @return Returns the isPending.
	 */
	public boolean getIsPending() {
		// Named getIsPending rather than isPending, which makes the bean property isPending. Keep
		// it paired with setIsPending.
		return isPending;
	}

	/**
	 * setter method for {link ContractStatus#isPending}.
	 * 
	 * @param isPending The isPending to set.
	 */
	public void setIsPending(boolean isPending) {
		this.isPending = isPending;
	}

	/**
	 * getter method for {link ContractStatus#validFrom}.
	 * 
	 * @return Returns the validFrom.
	 */
	public Date getValidFrom() {
		return validFrom;
	}

	/**
	 * @param validFrom The validFrom to set.
	 */
	public void setValidFrom(Date validFrom) {
		// Stores the given Date by reference, as setEntryDate does.
		this.validFrom = validFrom;
	}
	
	
	/**
	 * getter method for {link ContractStatus#contractStatusDesc}.
	 * 
	 * @return Returns the contract status description.
	 */
	public String getContractStatusDesc() {
		return contractStatusDesc;
	}
	
	/**
	 * setter method for {link ContractStatus#contractStatusDesc}.
	 * 
	 * @param contractStatusDesc The value description to set.
	 */
	public void setContractStatusDesc(String contractStatusDesc) {
		this.contractStatusDesc = contractStatusDesc;
	}
	
	/**
	 * getter method for {link ContractStatus#reason}.
	 * 
	 * @return Returns the reason of current status.
	 */
	public Reason getReason() {
		return reason;
	}
	
	/**
	 * setter method for {link ContractStatus#reason}.
	 * 
	 * @param reason The reason of current status.
	 */
	public void setReason(Reason reason) {
		this.reason = reason;
	}
	
	/**
	 * Getter method for the reason of current status changes which has pending type
	 * 
	 * @return The reason of current status changes which has pending type
	 */
	public Reason getPendingReason() {
		// Kept apart from reason and subReason, so a pending change can carry its own reason while
		// the current status keeps another.
		return pendingReason;
	}
	
	/**
	 * Setter method for the reason of current status changes which has pending type
	 * 
	 * @param pendingReason The reason of current status changes which has pending type
	 */
	public void setPendingReason(Reason pendingReason) {
		this.pendingReason = pendingReason;
	}
	
	/**
	 * 
	 * @return Bir subscription enterpool de mi değil mi?
	 */
	public boolean isInDeactivationPool() {
		// Defaults to false.
		return isInDeactivationPool;
	}

	/**
	 * Eğer Subscription enterpool de ise true ,değil ise false gönderilmeli bu fonk ile.
	 * 
	 * @param isInDeactivationPool enterpool durumunda true, değil ise false.
	 */
	public void setIsInDeactivationPool(boolean isInDeactivationPool) {
		this.isInDeactivationPool = isInDeactivationPool;
	}

	/** 
	 * Getter method for {link ContractStatus#subReason}.
	 * 
	 * @return Returns the subReason.
	 */
	public Reason getSubReason() {
		return subReason;
	}

	/**
	 * Setter method for {link ContractStatus#subReason}.
	 * 
	 * @param subReason The subReason to set.
	 */
	public void setSubReason(Reason subReason) {
		this.subReason = subReason;
	}

	/**
	 * Getter method for the sequence number of the ContractStatus value
	 * 
	 * @return Returns the seqNo.
	 */
	public int getSeqNo() {
		// Defaults to 0 until set. ContractHistory adds its own historySequence alongside it.
		return seqNo;
	}
	
	/**
	 * Setter method for the sequence number of the ContractStatus value
	 * 
	 * @param seqNo The seqNo to set.
	 */	
	public void setSeqNo(int seqNo) {
		// Nothing here checks for duplicate or negative values.
		this.seqNo = seqNo;
	}
}
