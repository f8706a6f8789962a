/*
 * Turns BonusCustomerOperationsBean into a container-managed EJB session bean. Every SessionBean
 * callback here only forwards to the matching superclass method, so this class adds no state or
 * logic of its own.
 */
package com.sysabex.toska.ejb.bonus;

import java.rmi.RemoteException;

import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

// Lifecycle callbacks are wrapped with logging advice by ToskaLogAspect at weave time.
public class BonusCustomerOperationsSession extends BonusCustomerOperationsBean implements SessionBean {
	/**
	 * The container creates instances through this public no-argument constructor, so it must stay
	 * public and parameterless.
	 */
	public BonusCustomerOperationsSession() {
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
