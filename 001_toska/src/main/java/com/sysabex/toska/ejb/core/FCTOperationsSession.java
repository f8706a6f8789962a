/*
 * Makes FCTOperationsBean deployable as a SessionBean by forwarding each lifecycle callback to the
 * parent, adding no fields or logic of its own.
 */
package com.sysabex.toska.ejb.core;

import java.rmi.RemoteException;

import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

public class FCTOperationsSession extends
		FCTOperationsBean implements SessionBean {

	@Override
	public void ejbActivate() throws RemoteException, EJBException { super.ejbActivate(); }
	@Override
	public void ejbPassivate() throws RemoteException, EJBException { super.ejbPassivate(); }
	@Override
	public void setSessionContext(SessionContext ctx) throws RemoteException,EJBException { super.setSessionContext(ctx); }
	public void unsetSessionContext() {}
	@Override
	public void ejbRemove() throws RemoteException, EJBException { super.ejbRemove(); }
	
	/**
	 * Public and argument-free so the container can create the instance by reflection before
	 * handing it a context.
	 */
	public FCTOperationsSession() {
	}

}
