/*
 * Plugs ProductSubscriptionOperationsBean into the SessionBean contract: removal, activation,
 * passivation and context setup are each forwarded unchanged to the superclass, so their behaviour
 * lives entirely there.
 */
package com.sysabex.toska.ejb;

import java.rmi.RemoteException;

import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

public class ProductSubscriptionOperationsSession extends
		ProductSubscriptionOperationsBean implements SessionBean {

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
	 * This is outside the SessionBean callbacks and does nothing, so the context passed earlier
	 * through setSessionContext stays with the superclass.
	 */
	public void unsetSessionContext() {
	}

}
