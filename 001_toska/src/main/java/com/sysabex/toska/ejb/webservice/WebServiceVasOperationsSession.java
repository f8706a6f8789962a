/*
 * Adds the SessionBean contract to WebServiceVasOperationsBean. Each container lifecycle callback
 * is passed straight to the superclass, so the lifecycle behaviour lives there.
 */
package com.sysabex.toska.ejb.webservice;

import java.rmi.RemoteException;

import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

public class WebServiceVasOperationsSession extends WebServiceVasOperationsBean implements SessionBean {

	@Override
	public void ejbActivate() throws RemoteException, EJBException { super.ejbActivate(); }

	@Override
	public void ejbPassivate() throws RemoteException, EJBException { super.ejbPassivate(); }

	@Override
	public void setSessionContext(SessionContext ctx) throws RemoteException, EJBException { super.setSessionContext(ctx); }

	/**
	 * This is not a SessionBean method or an override, and it does nothing.
	 */
	public void unsetSessionContext() {}

	@Override
	public void ejbRemove() throws RemoteException, EJBException { super.ejbRemove(); }
}
