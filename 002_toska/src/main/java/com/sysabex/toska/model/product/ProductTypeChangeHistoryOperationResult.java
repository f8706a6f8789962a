/*
 * Wraps a list result in an OperationResult, with the code and description passed to the parent.
 */
package com.sysabex.toska.model.product;

import com.sysabex.toska.model.util.OperationResult;

import java.util.List;

public class ProductTypeChangeHistoryOperationResult extends OperationResult{
	
	static final long serialVersionUID = 3459170682091870746L;
	
	/**
	 * Starts null under either constructor, so callers must check for null before reading it.
	 */
	private List result = null;
	
	public ProductTypeChangeHistoryOperationResult(){
		
	}
	
	public ProductTypeChangeHistoryOperationResult(int resultCode, String resultDescription) {
		super(resultCode, resultDescription);
	}

	public List getResult() {
		return result;
	}
	public void setResult(List result) {
		this.result = result;
	}

}
