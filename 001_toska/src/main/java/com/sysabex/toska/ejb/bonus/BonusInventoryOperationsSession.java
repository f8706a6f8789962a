/*
 * Exposes BonusInventoryOperationsBean to the EJB container as a session bean. Each lifecycle
 * override simply forwards to the superclass, so all behaviour and state live in the parent.
 */
package com.sysabex.toska.ejb.bonus;

import java.rmi.RemoteException;

import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

// Lifecycle callbacks are wrapped with logging advice by ToskaLogAspect at weave time.
public class BonusInventoryOperationsSession extends BonusInventoryOperationsBean implements SessionBean {
	public BonusInventoryOperationsSession() {
	}	
	@Override
	public void ejbActivate() throws EJBException, RemoteException {

		super.ejbActivate();
	}
	@Override
	public void ejbPassivate() throws EJBException, RemoteException {

		super.ejbPassivate();
	}
	/**
	 * The container calls this once per instance, before any create method, so the parent receives
	 * its context before handling business calls.
	 */
	@Override
	public void setSessionContext(final SessionContext ctx) throws EJBException, RemoteException {

		super.setSessionContext(ctx);
	}
	public void unsetSessionContext() {

	}
	@Override
	public void ejbRemove() throws EJBException, RemoteException {

		super.ejbRemove();
	}
}
