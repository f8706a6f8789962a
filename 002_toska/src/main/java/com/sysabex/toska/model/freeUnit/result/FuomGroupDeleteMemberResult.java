/*
 * Extends Result with a FUOM group, a contract FUOM service list, a channel, a user name and an
 * error message. It carries a Channel object where the group results carry a channel operation id,
 * and it stores every value as passed.
 */
package com.sysabex.toska.model.freeUnit.result;

import com.sysabex.toska.model.Channel;
import com.sysabex.toska.model.freeUnit.FuomGroup;

import java.util.List;

public class FuomGroupDeleteMemberResult extends Result {

	private static final long serialVersionUID = 3048198476293951338L;
	private FuomGroup fuomGroup;
	/**
	 * Raw List; the caller's list itself is stored, not copied, so later edits show through
	 * getContractFuomService.
	 */
	private List contractFuomService;
	private Channel channel;
	private String userName;
	private String errorMessage;

	public Channel getChannel() {
		return this.channel;
	}

	public List getContractFuomService() {
		return this.contractFuomService;
	}

	public FuomGroup getFuomGroup() {
		return this.fuomGroup;
	}

	public String getUserName() {
		return this.userName;
	}

	public void setChannel(Channel channel) {
		this.channel = channel;
	}

	public void setContractFuomService(List contractFuomService) {
		this.contractFuomService = contractFuomService;
	}

	public void setFuomGroup(FuomGroup fuomGroup) {
		this.fuomGroup = fuomGroup;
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
