/*
 * Makes CITOperationsBean deployable as an EJB session bean. The activation, passivation, context
 * and removal callbacks each forward unchanged to the inherited implementation.
 */
package com.sysabex.toska.ejb.cit;

import java.rmi.RemoteException;

import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

// Lifecycle callbacks are wrapped with logging advice by ToskaLogAspect at weave time.
public class CITOperationsSession extends CITOperationsBean implements SessionBean {
	/**
	 * EJB containers need a public no-argument constructor to create bean instances, so this one
	 * must remain.
	 */
	public CITOperationsSession() {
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
	public void setSessionContext(final SessionContext ctx) throws RemoteException, EJBException {

		super.setSessionContext(ctx);
	}
	public void unsetSessionContext() {

	}
	@Override
	public void ejbRemove() throws RemoteException, EJBException {

		super.ejbRemove();
	}
}
