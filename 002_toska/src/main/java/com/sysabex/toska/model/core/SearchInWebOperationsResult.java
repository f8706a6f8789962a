package com.sysabex.toska.model.core;

import com.sysabex.toska.model.util.OperationResult;

import java.io.Serializable;

/**
 * Result of a search: whether anything was found and the matching values.
 */
public class SearchInWebOperationsResult extends OperationResult implements Serializable {

	private static final long serialVersionUID = 1L;

	private boolean found;
	private String[] resultList;

	public boolean isFound() {
		return found;
	}

	public void setFound(boolean found) {
		this.found = found;
	}

	public String[] getResultList() {
		return resultList;
	}

	public void setResultList(String[] resultList) {
		this.resultList = resultList;
	}
}
