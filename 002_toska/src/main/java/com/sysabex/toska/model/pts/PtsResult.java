/*
 * Serializable holder for three string values: a status, an NIS status and a transaction amount,
 * each stored and returned as given with no checks.
 */
package com.sysabex.toska.model.pts;

import java.io.Serializable;

public class PtsResult  implements Serializable {
	
	private String status;
	
	private String NISStatus;// çalıntı , soygun ,kaybolma ,vefat mişmi yokmu olduğu bilgisi
	
	/**
	 * Kept as a String, so any numeric form is left to the caller to parse.
	 */
	private String transactionAmount;
	
	
	/**
	 * An explicit serialVersionUID keeps serialized copies readable as long as the field layout
	 * stays compatible.
	 */
	static final long serialVersionUID = 6432098473052717804L;


	public String getNISStatus() {
		return NISStatus;
	}

	public String getStatus() {
		return status;
	}

	public String getTransactionAmount() {
		return transactionAmount;
	}

	public void setNISStatus(String nISStatus) {
		NISStatus = nISStatus;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public void setTransactionAmount(String transactionAmount) {
		this.transactionAmount = transactionAmount;
	}
}
