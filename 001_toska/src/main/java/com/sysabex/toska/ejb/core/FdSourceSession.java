/*
 * Turns FdSourceBean into a SessionBean; the container's lifecycle calls reach the parent class
 * unchanged through these one-line overrides.
 */
package com.sysabex.toska.ejb.core;

import java.rmi.RemoteException;

import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

public class FdSourceSession extends
		FdSourceBean implements SessionBean {

	@Override
	public void ejbActivate() throws RemoteException, EJBException { super.ejbActivate(); }
	@Override
	public void ejbPassivate() throws RemoteException, EJBException { super.ejbPassivate(); }
	@Override
	public void setSessionContext(SessionContext ctx) throws RemoteException,EJBException { super.setSessionContext(ctx); }
	/**
	 * Empty and not marked as an override, so it neither calls the parent class nor touches the
	 * context passed to setSessionContext.
	 */
	public void unsetSessionContext() {}
	@Override
	public void ejbRemove() throws RemoteException, EJBException { super.ejbRemove(); }

	public FdSourceSession() {
	}

}
