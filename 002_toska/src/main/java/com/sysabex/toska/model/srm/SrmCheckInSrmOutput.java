/*
 * Returns the outcome of a check: an OperationResult plus statu, rezervasyonTipi and reason
 * values, all exposed through plain accessors.
 */
package com.sysabex.toska.model.srm;

import com.sysabex.toska.model.util.OperationResult;

import java.io.Serializable;

public class SrmCheckInSrmOutput implements Serializable {

	private static final long serialVersionUID = 4934936360922854564L;

	private OperationResult operationResult;
	/**
	 * Primitive ints, so statu and reason read 0 until set.
	 */
	private int statu;
	private String rezervasyonTipi;
	private int reason;

	public SrmCheckInSrmOutput() {
		super();
		// Created up front, so getOperationResult on a new instance never returns null. It returns
		// null only after setOperationResult(null).
		this.operationResult = new OperationResult();
	}

	public OperationResult getOperationResult() {
		return this.operationResult;
	}

	public void setOperationResult(OperationResult operationResult) {
		this.operationResult = operationResult;
	}

	public int getStatu() {
		return this.statu;
	}

	public void setStatu(int statu) {
		this.statu = statu;
	}

	public String getRezervasyonTipi() {
		return this.rezervasyonTipi;
	}

	public void setRezervasyonTipi(String rezervasyonTipi) {
		this.rezervasyonTipi = rezervasyonTipi;
	}

	public int getReason() {
		return this.reason;
	}

	public void setReason(int reason) {
		this.reason = reason;
	}

}
