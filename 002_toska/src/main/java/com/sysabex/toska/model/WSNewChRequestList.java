/*
 * Adds a page of QNewChRequest items and paging values to what OperationResult carries. Each
 * accessor reads or replaces one field directly.
 */
package com.sysabex.toska.model;

import com.sysabex.toska.model.quintus.QNewChRequest;
import com.sysabex.toska.model.util.OperationResult;

import java.io.Serializable;

/**
 * One page of contact history requests with how many there are in all.
 */
public class WSNewChRequestList extends OperationResult implements Serializable {

	static final long serialVersionUID = 1L;

	private QNewChRequest[] requestList;
	/**
	 * An int, while pageIndex and pageSize are Integer and so can be null when no paging was
	 * given. Nothing here checks that requestList holds at most pageSize items or that totalCount
	 * covers them.
	 */
	private int totalCount;
	private Integer pageIndex;
	private Integer pageSize;

	public QNewChRequest[] getRequestList() {
		return requestList;
	}

	public void setRequestList(QNewChRequest[] requestList) {
		this.requestList = requestList;
	}

	public int getTotalCount() {
		return totalCount;
	}

	public void setTotalCount(int totalCount) {
		this.totalCount = totalCount;
	}

	public Integer getPageIndex() {
		return pageIndex;
	}

	public void setPageIndex(Integer pageIndex) {
		this.pageIndex = pageIndex;
	}

	public Integer getPageSize() {
		return pageSize;
	}

	public void setPageSize(Integer pageSize) {
		this.pageSize = pageSize;
	}
}
