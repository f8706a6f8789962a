/*
 * Adapts RestrictedCustomerSearchBean to SessionBean by forwarding ejbRemove, ejbActivate,
 * ejbPassivate and setSessionContext unchanged to the superclass, which holds all of the lifecycle
 * behaviour.
 */
package com.sysabex.toska.ejb;

import java.rmi.RemoteException;

import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

public class RestrictedCustomerSearchSession extends
		RestrictedCustomerSearchBean implements SessionBean {

	/**
	 * @see javax.ejb.SessionBean#ejbRemove()
	 */
	@Override
	public void ejbRemove() throws RemoteException, EJBException {
		super.ejbRemove();
	}

	/**
	 * @see javax.ejb.SessionBean#ejbActivate()
	 */
	@Override
	public void ejbActivate() throws RemoteException, EJBException {
		super.ejbActivate();
	}

	/**
	 * @see javax.ejb.SessionBean#ejbPassivate()
	 */
	@Override
	public void ejbPassivate() throws RemoteException, EJBException {
		super.ejbPassivate();
	}

	/**
	 * @see javax.ejb.SessionBean#setSessionContext(javax.ejb.SessionContext)
	 */
	@Override
	public void setSessionContext(SessionContext ctx) throws RemoteException,
			EJBException {
		super.setSessionContext(ctx);

	}

	/**
	 * This is not declared by SessionBean, and it is empty, so calling it leaves the context
	 * previously passed to the superclass as it was.
	 */
	public void unsetSessionContext() {
	}

}
