/*
 * Extends OperationResult with a block id, an IP address, a list of addresses and an assigned
 * flag, the same four fields StaticIPOperationResult declares.
 */
package com.sysabex.toska.model.usl.ws;

import com.sysabex.toska.model.util.OperationResult;

import java.io.Serializable;

/**
 * Web service form of StaticIPOperationResult.
 */
public class StaticIpOperationsResultWS extends OperationResult implements Serializable {

	private static final long serialVersionUID = -4640860624393211659L;
	private String blockId;
	private String ipAddress;
	/**
	 * The array is stored and returned by reference, not copied.
	 */
	private String[] ipList;
	/**
	 * A primitive boolean, so it reads false until setIpAssigned(true) is called.
	 */
	private boolean ipAssigned;

	public String getBlockId() {
		return blockId;
	}

	public void setBlockId(String blockId) {
		this.blockId = blockId;
	}

	public String getIpAddress() {
		return ipAddress;
	}

	public void setIpAddress(String ipAddress) {
		this.ipAddress = ipAddress;
	}

	public String[] getIpList() {
		return ipList;
	}

	public void setIpList(String[] ipList) {
		this.ipList = ipList;
	}

	public boolean isIpAssigned() {
		return ipAssigned;
	}

	public void setIpAssigned(boolean ipAssigned) {
		this.ipAssigned = ipAssigned;
	}
}
