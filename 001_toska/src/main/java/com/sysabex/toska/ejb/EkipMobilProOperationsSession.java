/*
 * Makes EkipMobilProOperationsBean deployable as an EJB 2.x session bean. Each container lifecycle
 * callback overridden here only forwards to the inherited implementation.
 */
package com.sysabex.toska.ejb;

import java.rmi.RemoteException;

import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

public class EkipMobilProOperationsSession extends EkipMobilProOperationsBean implements SessionBean {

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
	 * Does nothing and is not a SessionBean callback, so the container never invokes it.
	 */
	public void unsetSessionContext() {
	}

	@Override
	public void ejbRemove() throws RemoteException, EJBException {
		super.ejbRemove();
	}

}
