/*
 * Turns WebServicePoolOperationsBean into a SessionBean for the EJB container. The constructor and
 * the activate, passivate, set-context and remove callbacks all defer to the superclass, so this
 * class keeps no state of its own.
 */
package com.sysabex.toska.ejb.webservice;

import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

public class WebServicePoolOperationsSession extends WebServicePoolOperationsBean implements SessionBean {
	public WebServicePoolOperationsSession() {
		super();
	}

	public void ejbActivate() throws java.rmi.RemoteException, javax.ejb.EJBException {
		super.ejbActivate();
	}

	public void ejbPassivate() throws java.rmi.RemoteException, javax.ejb.EJBException {
		super.ejbPassivate();
	}

	public void setSessionContext(SessionContext ctx) throws java.rmi.RemoteException, javax.ejb.EJBException {
		super.setSessionContext(ctx);
	}

	/**
	 * An empty body that does not reach the superclass, unlike the other callbacks.
	 */
	public void unsetSessionContext() {
	}

	public void ejbRemove() throws java.rmi.RemoteException, javax.ejb.EJBException {
		super.ejbRemove();
	}
}
