package com.sysabex.toska.model.util;

import java.io.Serializable;

/**
 * Yes or no answer on top of the result code and description.
 */
public class BooleanTypeOperationsResult extends OperationResult implements Serializable {

	static final long serialVersionUID = 1L;

	private boolean result;

	public boolean isResult() {
		return result;
	}

	public void setResult(boolean result) {
		this.result = result;
	}
}
