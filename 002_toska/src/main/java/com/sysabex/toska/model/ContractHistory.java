package com.sysabex.toska.model;

import java.io.Serializable;

/**
 * ContractHistory.java
 * 
 * Object to store one contract status history. Collections of these object represent
 * the complete status history of a contract.
 * 
 * 	Sequence Nr can be used to order the collection.
 */
public class ContractHistory extends ContractStatus implements Serializable {

	/** So that version can be serialized. */
	static final long serialVersionUID = -8952986279941392266L;

	/* Contains historySequence of the status */
	private int historySequence;
	
	/**
	 * getter method for {@link ContractHistory#historySequence}.
	 * 
	 * @return The sequence nr of this object
	 */
	public int getHistorySequence() {
		// Orders entries within a contract's status history. It is independent of the seqNo
		// inherited from ContractStatus.
		return historySequence;
	}

	/**
	 * Setter method for {@link ContractHistory#historySequence}.
	 * 
	 * @param historySequence The sequence nr of the status
	 */
	public void setHistorySequence(int historySequence) {
		// Nothing here checks for duplicate or negative values.
		this.historySequence = historySequence;
	}

}
