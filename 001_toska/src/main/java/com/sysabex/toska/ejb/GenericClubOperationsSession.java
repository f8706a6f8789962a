/*
 * Provides the session bean class for GenericClubOperationsBean: it adds the SessionBean contract
 * and forwards each container lifecycle callback to the inherited implementation unchanged.
 */
package com.sysabex.toska.ejb;

import java.rmi.RemoteException;

import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

/**
 * This is the main entry point for the GenericClubOperationsBean component.
 */
public class GenericClubOperationsSession extends GenericClubOperationsBean implements SessionBean {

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
	 * Empty and not a SessionBean method, so the container never calls it.
	 */
	public void unsetSessionContext() {
	}

	@Override
	public void ejbRemove() throws RemoteException, EJBException {
		super.ejbRemove();
	}

}
