/*
 * Wraps the answer to a number query: an OperationResult and an array of SrmNumber records.
 */
package com.sysabex.toska.model.srm;

import com.sysabex.toska.model.util.OperationResult;

import java.io.Serializable;

public class SrmNumberListResult implements Serializable {

	private static final long serialVersionUID = -8829017373750888564L;
	private OperationResult operationResult;
	/**
	 * Null until setNumbers is called. The array is stored and returned by reference, so edits to
	 * it reach every holder.
	 */
	private SrmNumber[] numbers;

	public SrmNumberListResult() {
		super();
		// Created up front, so getOperationResult is non-null on a new instance.
		this.operationResult = new OperationResult();
	}

	public OperationResult getOperationResult() {
		return this.operationResult;
	}

	public void setOperationResult(OperationResult operationResult) {
		this.operationResult = operationResult;
	}

	public SrmNumber[] getNumbers() {
		return this.numbers;
	}

	public void setNumbers(SrmNumber[] numbers) {
		this.numbers = numbers;
	}

}
