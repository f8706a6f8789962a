/*
 * Turns FreeUnitOperationsBean into the session bean class the container instantiates. Every
 * lifecycle callback overridden here just delegates to the superclass, so any behaviour lives
 * there.
 */
package com.sysabex.toska.ejb;

import java.rmi.RemoteException;

import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

public class FreeUnitOperationsSession extends FreeUnitOperationsBean implements SessionBean {

	// SessionBean methods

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
	 * Empty and not part of SessionBean, so the container never calls it.
	 */
	public void unsetSessionContext() {
	}

	@Override
	public void ejbRemove() throws RemoteException, EJBException {
		super.ejbRemove();
	}

}
