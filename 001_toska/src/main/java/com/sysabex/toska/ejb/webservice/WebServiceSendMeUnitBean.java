package com.sysabex.toska.ejb.webservice;

import com.sysabex.toska.ejb.core.SendMeUnit;
import com.sysabex.toska.ejb.core.SendMeUnitHome;
import com.sysabex.toska.exception.ToskaWsException;
import com.sysabex.toska.model.core.SendMeUnitHistory;

import java.util.Vector;

/**
 * The send-me-unit (unit transfer) history of a line for the web service callers, from SendMeUnit.
 */
public class WebServiceSendMeUnitBean extends WsFacade {

	public void ejbCreate() {
		log.debug("WebServiceSendMeUnitBean created");
	}

	/** SendMeUnitHistory rows of the line, newest first, of the unit (operation) type when given. */
	public Vector sendMeUnitHistory(String msisdn, String unitType) throws ToskaWsException {
		return ws("sendMeUnitHistory", () -> ((SendMeUnit) core(SendMeUnitHome.JNDI_NAME)).sendMeUnitHistory(msisdn, unitType));
	}

	public int fieldSendMeUnitHistory(SendMeUnitHistory sendMeUnitHistory) {
		return field(sendMeUnitHistory);
	}
}
