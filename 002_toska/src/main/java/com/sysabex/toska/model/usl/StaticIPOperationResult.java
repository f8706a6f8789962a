package com.sysabex.toska.model.usl;

import com.sysabex.toska.model.util.OperationResult;

import java.io.Serializable;

/**
 * Result of a static IP operation: the result code and description, the block and address worked
 * on, the addresses of a customer and whether an address is assigned.
 */
public class StaticIPOperationResult extends OperationResult implements Serializable {

	private static final long serialVersionUID = 3036853209431806223L;
	private String blockId;
	private String ipAddress;
	private String[] ipList;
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
