/*
 * Serializable result object holding an error message, a Vector of returned items, the related
 * form detail id, and a result code kept both as an int and as a string.
 */
package com.sysabex.toska.model;

import java.io.Serializable;
import java.util.Vector;

public class ProductCounsel implements Serializable {

	static final long serialVersionUID = -1;

	private String errorMessage;
	private Vector returnVector;
	private int formDetailId;
    private String resultCodeStr;
    /**
     * resultCode and resultCodeStr are set separately, and neither setter updates the other, so
     * the two can disagree.
     */
    private int resultCode;

	public String getErrorMessage() {
		return errorMessage;
	}
	public Vector getReturnVector() {
		return returnVector;
	}
	public void setErrorMessage(String errorMessage) {
		this.errorMessage = errorMessage;
	}
	public void setReturnVector(Vector vector) {
		this.returnVector = vector;
	}
	public int getFormDetailId() {
		return formDetailId;
	}
	public String getResultCodeStr() {
		return resultCodeStr;
	}
	public void setFormDetailId(int formDetailId) {
		this.formDetailId = formDetailId;
	}
	public void setResultCodeStr(String resultCodeStr) {
		this.resultCodeStr = resultCodeStr;
	}
	public int getResultCode() {
		return resultCode;
	}
	public void setResultCode(int resultCode) {
		this.resultCode = resultCode;
	}
}
