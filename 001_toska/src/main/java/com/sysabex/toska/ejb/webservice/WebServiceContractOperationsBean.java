package com.sysabex.toska.ejb.webservice;

import com.sysabex.toska.ejb.ContractOperations;
import com.sysabex.toska.model.ContractOperationsResult;

/**
 * Whether a legal action of a kind is active on a line, from ContractOperations: the line
 * (paramTaskId) and kind (paramTaskType), asked by the user paramTktLock on channel paramExecType.
 */
public class WebServiceContractOperationsBean extends WsFacade {

	public void ejbCreate() {
		log.debug("WebServiceContractOperationsBean created");
	}

	public ContractOperationsResult readCommonLegalactionStatus(String paramTaskId, String paramTaskType, int paramExecType,
			String paramTktLock) {
		return result("readCommonLegalactionStatus", new ContractOperationsResult(), r -> r.setLegalactionStatus(
				((ContractOperations) core("ContractOperationsEJB")).readCommonLegalactionStatus(paramTaskId, paramTaskType,
						user(paramTktLock, paramExecType))));
	}
}
