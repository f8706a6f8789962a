package com.sysabex.toska.model.document;

import com.sysabex.toska.model.util.OperationResult;

import java.io.Serializable;

/**
 * Answer of the document control (DC) calls: the result code and description, and the value the
 * call looked up (for example a document status or a DcWSValueContainer.toValueString line).
 */
public class DcWSResponse extends OperationResult implements Serializable {

	private static final long serialVersionUID = -5172297180493315283L;
	private String resultValue;

	public String getResultValue() {
		return resultValue;
	}

	public void setResultValue(String resultValue) {
		this.resultValue = resultValue;
	}
}
