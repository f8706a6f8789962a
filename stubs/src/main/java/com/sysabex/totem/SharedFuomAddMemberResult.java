// Stand-in for the tariff system's (Totem) result of adding a member to a shared free unit group.
package com.sysabex.totem;

import java.util.List;

public class SharedFuomAddMemberResult extends FuomResult {

	private static final long serialVersionUID = 1L;

	private List<ContractFuomService> contractFuomService;

	public List<ContractFuomService> getContractFuomService() {
		return contractFuomService;
	}

	public void setContractFuomService(List<ContractFuomService> contractFuomService) {
		this.contractFuomService = contractFuomService;
	}
}
