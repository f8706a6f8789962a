package com.sysabex.toska.model.quintus;

import java.io.Serializable;

/**
 * Output of a screen query, the counterpart of QDoQueryInput: the result code, the error message
 * and the output parameters as one string.
 */
public class QDoQueryOutput implements Serializable {

	private static final long serialVersionUID = -2034787140436120519L;
	private int resultCode;
	private String errorMessage;
	private int outputParamCount;
	private String outputParamString;

	public int getResultCode() {
		return resultCode;
	}

	public void setResultCode(int resultCode) {
		this.resultCode = resultCode;
	}

	public String getErrorMessage() {
		return errorMessage;
	}

	public void setErrorMessage(String errorMessage) {
		this.errorMessage = errorMessage;
	}

	public int getOutputParamCount() {
		return outputParamCount;
	}

	public void setOutputParamCount(int outputParamCount) {
		this.outputParamCount = outputParamCount;
	}

	public String getOutputParamString() {
		return outputParamString;
	}

	public void setOutputParamString(String outputParamString) {
		this.outputParamString = outputParamString;
	}
}
