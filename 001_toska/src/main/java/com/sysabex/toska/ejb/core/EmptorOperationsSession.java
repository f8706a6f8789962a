/*
 * Binds EmptorOperationsBean to the SessionBean interface; the subclass adds no state and forwards
 * every container lifecycle callback to the parent class.
 */
package com.sysabex.toska.ejb.core;

import java.rmi.RemoteException;

import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

public class EmptorOperationsSession extends
		EmptorOperationsBean implements SessionBean {

	@Override
	public void ejbActivate() throws RemoteException, EJBException { super.ejbActivate(); }
	@Override
	public void ejbPassivate() throws RemoteException, EJBException { super.ejbPassivate(); }
	@Override
	public void setSessionContext(SessionContext ctx) throws RemoteException,EJBException { super.setSessionContext(ctx); }
	public void unsetSessionContext() {}
	/**
	 * The container calls this before it discards the instance; only the parent class's cleanup
	 * runs.
	 */
	@Override
	public void ejbRemove() throws RemoteException, EJBException { super.ejbRemove(); }

	public EmptorOperationsSession() {
	}

}
