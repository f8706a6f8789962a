/*
 * Adds a raw, untyped List to OperationResult, so callers cast its elements themselves; getList
 * returns the stored reference itself, which is null until set.
 */
package com.sysabex.toska.model.webservice;

import com.sysabex.toska.model.util.OperationResult;

import java.util.List;

public class ListResult extends OperationResult {
	static final long serialVersionUID = -7014850594135460535L;
	List list;
	
	public List getList() {
		return list;
	}
	public void setList(List list) {
		this.list = list;
	}
	
}
