/*
 * Extends Result with a contract FUOM service list, a user name, a channel operation id and an
 * error message, all plain stored values. Unlike the group results, it holds no group and no group
 * id.
 */
package com.sysabex.toska.model.freeUnit.result;

import java.util.List;

public class FuomGroupAddMemberResult extends Result {

	private static final long serialVersionUID = -5335918210901736881L;
	/**
	 * Raw List kept by reference, with no element type checked.
	 */
	private List contractFuomService;
	private String userName;
	private int channelOperationId;
	/**
	 * Not the inherited errorDesc, so generateDetailedErrorMessage never returns it.
	 */
	private String errorMessage;

	public int getChannelOperationId() {
		return this.channelOperationId;
	}

	public List getContractFuomService() {
		return this.contractFuomService;
	}

	public String getUserName() {
		return this.userName;
	}

	public void setChannelOperationId(int channelOperationId) {
		this.channelOperationId = channelOperationId;
	}

	public void setContractFuomService(List contractFuomService) {
		this.contractFuomService = contractFuomService;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public String getErrorMessage() {
		return this.errorMessage;
	}

	public void setErrorMessage(String errorMessage) {
		this.errorMessage = errorMessage;
	}

}
