package com.sysabex.toska.ejb.webservice;

import com.sysabex.toska.ejb.DCOperations;
import com.sysabex.toska.ejb.DCOperationsHome;
import com.sysabex.toska.exception.ToskaWsException;
import com.sysabex.toska.model.document.DcWSResponse;

/** The IVR's question whether a line has documents not yet sent, answered by DCOperations. */
public class WebServiceIVROperationsBean extends WsFacade {

	public void ejbCreate() {
		log.debug("WebServiceIVROperationsBean created");
	}

	public DcWSResponse checkIVRUnsentDocByMsisdn(String msisdn) throws ToskaWsException {
		return ws("checkIVRUnsentDocByMsisdn", () -> ((DCOperations) core(DCOperationsHome.JNDI_NAME)).checkIVRUnsentDocByMsisdn(msisdn));
	}
}
