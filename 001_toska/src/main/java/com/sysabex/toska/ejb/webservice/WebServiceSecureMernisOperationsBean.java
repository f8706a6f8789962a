package com.sysabex.toska.ejb.webservice;

import com.sysabex.toska.ejb.core.MernisIntegration;
import com.sysabex.toska.ejb.core.MernisIntegrationHome;
import com.sysabex.toska.exception.ToskaWsException;
import com.sysabex.toska.model.mernis.Result;

/**
 * Whether a TC identity number owns a line, for the web service callers, as MernisIntegration
 * confirms it.
 */
public class WebServiceSecureMernisOperationsBean extends WsFacade {

	public void ejbCreate() {
		log.debug("WebServiceSecureMernisOperationsBean created");
	}

	public Result confirmTcknMsisdn(long tckn, long msisdn) throws ToskaWsException {
		return ws("confirmTcknMsisdn",
				() -> ((MernisIntegration) core(MernisIntegrationHome.JNDI_NAME)).confirmTcknMsisdn(tckn, msisdn));
	}
}
