/*
 * Adapts WebServicePreportinWebOperationsBean to the SessionBean interface the container expects.
 * Each lifecycle callback (activate, passivate, set context, remove) is passed unchanged to the
 * superclass, so any resource or state handling lives there, not here.
 */
package com.sysabex.toska.ejb.webservice;

import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

public class WebServicePreportinWebOperationsSession extends WebServicePreportinWebOperationsBean implements SessionBean {
	public WebServicePreportinWebOperationsSession() {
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
	 * Empty and not forwarded to the superclass, unlike every other callback here.
	 */
	public void unsetSessionContext() {
	}

	public void ejbRemove() throws java.rmi.RemoteException, javax.ejb.EJBException {
		super.ejbRemove();
	}
}
