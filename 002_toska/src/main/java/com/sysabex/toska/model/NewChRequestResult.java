package com.sysabex.toska.model;

import com.sysabex.toska.model.util.OperationResult;

import java.io.Serializable;
import java.util.List;

/**
 * Contact history requests (QNewChRequest) found by a search, with how many there are in all.
 */
public class NewChRequestResult extends OperationResult implements Serializable {

	static final long serialVersionUID = 1L;

	private List requestList;
	private int totalCount;

	public List getRequestList() {
		return requestList;
	}

	public void setRequestList(List requestList) {
		this.requestList = requestList;
	}

	public int getTotalCount() {
		return totalCount;
	}

	public void setTotalCount(int totalCount) {
		this.totalCount = totalCount;
	}
}
