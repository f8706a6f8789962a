package com.sysabex.toska.ejb.webservice;

import com.sysabex.toska.ejb.core.GroupMessageCellOperations;
import com.sysabex.toska.ejb.core.GroupMessageCellOperationsHome;
import com.sysabex.toska.exception.ToskaWsException;
import com.sysabex.toska.model.VirtualMsisdnList;
import com.sysabex.toska.model.core.InputParamsToGroupMessageCellOperations;
import com.sysabex.toska.model.core.OutputValuesFromGroupMessageCellOperations;
import com.sysabex.toska.model.core.VirtualMsisdn;

/**
 * Creating and deactivating a group message customer's wholesale virtual msisdn for the web
 * service callers, through GroupMessageCellOperations; the input's transaction id is the user id
 * the core calls are made under.
 */
public class WebServiceGroupMessageCellOperationsBean extends WsFacade {

	public void ejbCreate() {
		log.debug("WebServiceGroupMessageCellOperationsBean created");
	}

	public OutputValuesFromGroupMessageCellOperations callingBCCreateVirtualMsisdn(InputParamsToGroupMessageCellOperations inputParams)
			throws ToskaWsException {
		return ws("callingBCCreateVirtualMsisdn", () -> gmc().callingBCCreateVirtualMsisdnFromWS(inputParams,
				new OutputValuesFromGroupMessageCellOperations(), userId(inputParams)));
	}

	public void callingBCDeleteVirtualMsisdn(InputParamsToGroupMessageCellOperations inputParams) throws ToskaWsException {
		ws("callingBCDeleteVirtualMsisdn", () -> {
			gmc().callingBCDeleteVirtualMsisdn(inputParams, userId(inputParams));
			return null;
		});
	}

	/** Puts the list type into the web service's signature: the number of virtual msisdns it holds. */
	public int virtualMsisdnList(VirtualMsisdnList virtualMsisdnList) {
		return virtualMsisdnList == null || virtualMsisdnList.getVirtualMsisdnList() == null ? 0
				: virtualMsisdnList.getVirtualMsisdnList().size();
	}

	public int fieldVM(VirtualMsisdn virtualMsisdn) {
		return field(virtualMsisdn);
	}

	private GroupMessageCellOperations gmc() throws Exception {
		return (GroupMessageCellOperations) core(GroupMessageCellOperationsHome.JNDI_NAME);
	}

	private static long userId(InputParamsToGroupMessageCellOperations input) {
		return input == null ? 0 : input.getTransactionId();
	}
}
