/*
 * Wraps UnknownCellOperationsBean in the SessionBean interface. The container's activation,
 * passivation, context and removal callbacks all go straight to the superclass, which carries
 * every piece of state and behaviour involved.
 */
package com.sysabex.toska.ejb.csi;

import java.rmi.RemoteException;

import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

public class UnknownCellOperationsSession extends UnknownCellOperationsBean implements SessionBean {

	public UnknownCellOperationsSession() {
		super();

	}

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
		// The container's context goes to the superclass unchanged; dropping this call would leave
		// that bean without it.
		super.setSessionContext(ctx);
	}

	public void unsetSessionContext() {
	}

	@Override
	public void ejbRemove() throws RemoteException, EJBException {
		super.ejbRemove();
	}

}
