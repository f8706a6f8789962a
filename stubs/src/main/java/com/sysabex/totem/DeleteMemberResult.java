// Stand-in for the tariff system's (Totem) result of removing a member from a shared free unit group.
package com.sysabex.totem;

import java.util.List;

public class DeleteMemberResult extends FuomResult {

	private static final long serialVersionUID = 1L;

	private Channel channel;
	private List<ContractFuomService> contractFuomService;

	public Channel getChannel() {
		return channel;
	}

	public void setChannel(Channel channel) {
		this.channel = channel;
	}

	public List<ContractFuomService> getContractFuomService() {
		return contractFuomService;
	}

	public void setContractFuomService(List<ContractFuomService> contractFuomService) {
		this.contractFuomService = contractFuomService;
	}
}
