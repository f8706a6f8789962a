/*
 * Exposes WebServicePhoneBookOperationsBean as a SessionBean for the container. Every lifecycle
 * callback it receives is delegated to the superclass unchanged, so state handling on activation,
 * passivation or removal belongs to the bean it extends.
 */
package com.sysabex.toska.ejb.webservice;

import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

public class WebServicePhoneBookOperationsSession extends WebServicePhoneBookOperationsBean implements SessionBean {
	public WebServicePhoneBookOperationsSession() {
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
	 * Left empty and not forwarded to the superclass, unlike the other callbacks.
	 */
	public void unsetSessionContext() {
	}

	public void ejbRemove() throws java.rmi.RemoteException, javax.ejb.EJBException {
		super.ejbRemove();
	}
}
