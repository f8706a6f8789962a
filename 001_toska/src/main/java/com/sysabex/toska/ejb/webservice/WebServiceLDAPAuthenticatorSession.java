/*
 * Makes the inherited authenticator bean a session bean, with activation, passivation, the session
 * context and removal each passed directly to the superclass and no state held here.
 */
package com.sysabex.toska.ejb.webservice;

import java.rmi.RemoteException;

import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

public class WebServiceLDAPAuthenticatorSession extends WebServiceLDAPAuthenticatorBean implements SessionBean {

	@Override
	public void ejbActivate() throws RemoteException, EJBException {
		super.ejbActivate();
	}

	@Override
	public void ejbPassivate() throws RemoteException, EJBException {
		super.ejbPassivate();

	}

	@Override
	public void setSessionContext(SessionContext ctx) throws RemoteException, EJBException {
		super.setSessionContext(ctx);
	}

	/**
	 * Not a SessionBean callback; its body is empty, so unlike the overrides it forwards nothing
	 * to the superclass.
	 */
	public void unsetSessionContext() {
	}

	@Override
	public void ejbRemove() throws RemoteException, EJBException {
		super.ejbRemove();
	}
}
