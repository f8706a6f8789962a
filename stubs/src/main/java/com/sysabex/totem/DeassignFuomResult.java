// Stand-in for the tariff system's (Totem) result of deassigning a contract's free units.
package com.sysabex.totem;

import java.util.List;

public class DeassignFuomResult extends FuomResult {

	private static final long serialVersionUID = 1L;

	private Channel channel;
	private Contract contract;
	private List<ContractFuomService> contractFuomService;
	private FuomSet fuomSet;

	public Channel getChannel() {
		return channel;
	}

	public void setChannel(Channel channel) {
		this.channel = channel;
	}

	public Contract getContract() {
		return contract;
	}

	public void setContract(Contract contract) {
		this.contract = contract;
	}

	public List<ContractFuomService> getContractFuomService() {
		return contractFuomService;
	}

	public void setContractFuomService(List<ContractFuomService> contractFuomService) {
		this.contractFuomService = contractFuomService;
	}

	public FuomSet getFuomSet() {
		return fuomSet;
	}

	public void setFuomSet(FuomSet fuomSet) {
		this.fuomSet = fuomSet;
	}
}
