/*
 * Adapts CustomerTouchTrackOperationsBean to the EJB 2 SessionBean contract: each container
 * lifecycle callback is passed unchanged to the parent class.
 */
package com.sysabex.toska.ejb.core;

import java.rmi.RemoteException;

import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

public class CustomerTouchTrackOperationsSession extends
		CustomerTouchTrackOperationsBean implements SessionBean {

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
	 * The container creates instances through this public no-argument constructor, then calls
	 * setSessionContext before any business method runs.
	 */
	public CustomerTouchTrackOperationsSession() {
	}

}
