/*
 * Extends Result with a FUOM group, a user name, a channel operation id, a group id and an error
 * message, each a plain field with a getter and setter.
 */
package com.sysabex.toska.model.freeUnit.result;

import com.sysabex.toska.model.freeUnit.FuomGroup;

public class CreateFuomGroupResult extends Result {

	private static final long serialVersionUID = -2992413231363103634L;
	private FuomGroup fuomGroup;
	private String userName;
	/**
	 * The int ids read 0 until they are set, so 0 cannot be told apart from a value that was never
	 * assigned.
	 */
	private int channelOperationId;
	private int groupId;
	/**
	 * Not read by generateDetailedErrorMessage, which returns the inherited errorDesc.
	 */
	private String errorMessage;

	public int getChannelOperationId() {
		return this.channelOperationId;
	}

	public FuomGroup getFuomGroup() {
		return this.fuomGroup;
	}

	public int getGroupId() {
		return this.groupId;
	}

	public String getUserName() {
		return this.userName;
	}

	public void setChannelOperationId(int channelOperationId) {
		this.channelOperationId = channelOperationId;
	}

	public void setFuomGroup(FuomGroup fuomGroup) {
		this.fuomGroup = fuomGroup;
	}

	public void setGroupId(int groupId) {
		this.groupId = groupId;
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
