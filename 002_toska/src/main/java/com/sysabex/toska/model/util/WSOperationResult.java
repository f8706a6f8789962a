package com.sysabex.toska.model.util;

import java.io.Serializable;

/**
 * Result code and description of a web service operation with what it returns.
 */
public class WSOperationResult extends OperationResult implements Serializable {

	static final long serialVersionUID = 1L;

	private Object resultObject;

	public Object getResultObject() {
		return resultObject;
	}

	public void setResultObject(Object resultObject) {
		this.resultObject = resultObject;
	}
}
