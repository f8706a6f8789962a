package com.sysabex.toska.ejb.webservice;

import com.sysabex.toska.ejb.ContractServiceOperations;
import com.sysabex.toska.ejb.ContractServiceOperationsHome;
import com.sysabex.toska.exception.ToskaWsException;
import com.sysabex.toska.model.ContractService;
import com.sysabex.toska.model.UnifiedGSM;

import java.util.List;

/**
 * Whether a line has a service, for the web service callers, from the contract services that
 * ContractServiceOperations reads.
 */
public class WebServiceReadServiceBean extends WsFacade {

	/** CONTR_ACTIVE_SERVICES.SERVICE_STATUS of an active service. */
	static final Integer ACTIVE = Integer.valueOf(1);

	public void ejbCreate() {
		log.debug("WebServiceReadServiceBean created");
	}

	/** Whether the line of the number has the service (SNCODE serviceType) active. */
	public boolean getServiceStatus(String msisdn, int serviceType) throws ToskaWsException {
		UnifiedGSM line = new UnifiedGSM();
		line.setGsmNumber(msisdn);
		List services = ws("getServiceStatus", () -> ((ContractServiceOperations) core(ContractServiceOperationsHome.JNDI_NAME))
				.getContractServiceWithMsisdn(line, ACTIVE));
		for (Object service : services)
			if (((ContractService) service).getServiceID() == serviceType)
				return true;
		return false;
	}
}
