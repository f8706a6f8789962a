/*
 * Wraps WebServiceProductOperationsBean as an EJB session bean. Construction and the container's
 * activate, passivate, set-context and remove callbacks are all forwarded to the superclass, which
 * holds any state and logic.
 */
package com.sysabex.toska.ejb.webservice;

import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

public class WebServiceProductOperationsSession extends WebServiceProductOperationsBean implements SessionBean {
	public WebServiceProductOperationsSession() {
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
	 * Empty body that, unlike the other callbacks, does not delegate to the superclass.
	 */
	public void unsetSessionContext() {
	}

	public void ejbRemove() throws java.rmi.RemoteException, javax.ejb.EJBException {
		super.ejbRemove();
	}
}
