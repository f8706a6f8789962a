/*
 * Forwards the three PasswordByMsisdn calls from web service callers with their arguments
 * unchanged and returns the OperationResult each answers. Each call is wrapped by ws under its own
 * operation name.
 */
package com.sysabex.toska.ejb.webservice;

import com.sysabex.toska.ejb.csi.PasswordByMsisdn;
import com.sysabex.toska.ejb.csi.PasswordByMsisdnHome;
import com.sysabex.toska.exception.ToskaWsException;
import com.sysabex.toska.model.util.OperationResult;

/** A line's self-service password for the web service callers, through PasswordByMsisdn. */
public class WebServicePasswordByMsisdnBean extends WsFacade {

	public void ejbCreate() {
		log.debug("WebServicePasswordByMsisdnBean created");
	}

	public OperationResult passwordByMsisdn(String msisdn, String password, String channel) throws ToskaWsException {
		return ws("passwordByMsisdn", () -> password().passwordByMsisdn(msisdn, password, channel));
	}

	public OperationResult passwordToDifferentMsisdn(String oldMsisdn, String newMsisdn, String transactionId, String channel)
			throws ToskaWsException {
		return ws("passwordToDifferentMsisdn", () -> password().passwordToDifferentMsisdn(oldMsisdn, newMsisdn, transactionId, channel));
	}

	public OperationResult verifyPasswordByMsisdn(String msisdn, String transactionId, String channel) throws ToskaWsException {
		return ws("verifyPasswordByMsisdn", () -> password().verifyPasswordByMsisdn(msisdn, transactionId, channel));
	}

	/**
	 * Asks core for the bean on every call instead of holding it in a field, so all three
	 * operations reach it through the same JNDI name.
	 */
	private PasswordByMsisdn password() throws Exception {
		return (PasswordByMsisdn) core(PasswordByMsisdnHome.JNDI_NAME);
	}
}
