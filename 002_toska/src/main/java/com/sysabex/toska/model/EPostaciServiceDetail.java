/*
 * Serializable id-and-name pair for one service detail, with plain accessors.
 */
package com.sysabex.toska.model;

import java.io.Serializable;

public class EPostaciServiceDetail implements Serializable {

	private int serviceDetailId;
	
	public int getServiceDetailId() {
		return serviceDetailId;
	}

	public void setServiceDetailId(int serviceDetailId) {
		this.serviceDetailId = serviceDetailId;
	}

	public String getServiceDetailName() {
		return serviceDetailName;
	}

	public void setServiceDetailName(String serviceDetailName) {
		this.serviceDetailName = serviceDetailName;
	}

	/**
	 * Declared after its accessors, which Java allows; unset it reads null, while the id reads 0.
	 */
	private String serviceDetailName;
	
}
