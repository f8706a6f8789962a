/*
 * Has the same fields and accessors as AssignFuomResult, adding to Result's status and error
 * fields a set, a contract, a channel, a user name, a contract FUOM service list and an error
 * message, all stored as passed.
 */
package com.sysabex.toska.model.freeUnit.result;

import com.sysabex.toska.model.BaseContract;
import com.sysabex.toska.model.Channel;
import com.sysabex.toska.model.freeUnit.FuomSet;

import java.util.List;

public class DeassignFuomResult extends Result {

	private static final long serialVersionUID = 6079978087576385472L;
	private FuomSet fuomSet;
	private BaseContract contract;
	/**
	 * Raw, untyped List stored by reference, so later changes made by the caller show through the
	 * getter.
	 */
	private List contractFuomService;
	private Channel channel;
	private String userName;
	/**
	 * Independent of the inherited errorDesc; setting only this field leaves
	 * generateDetailedErrorMessage returning errorDesc.
	 */
	private String errorMessage;

	public Channel getChannel() {
		return this.channel;
	}

	public BaseContract getContract() {
		return this.contract;
	}

	public List getContractFuomService() {
		return this.contractFuomService;
	}

	public FuomSet getFuomSet() {
		return this.fuomSet;
	}

	public String getUserName() {
		return this.userName;
	}

	public void setChannel(Channel channel) {
		this.channel = channel;
	}

	public void setContract(BaseContract contract) {
		this.contract = contract;
	}

	public void setContractFuomService(List contractFuomService) {
		this.contractFuomService = contractFuomService;
	}

	public void setFuomSet(FuomSet fuomSet) {
		this.fuomSet = fuomSet;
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
