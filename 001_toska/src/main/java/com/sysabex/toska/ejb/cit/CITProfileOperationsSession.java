/*
 * Adapts CITProfileOperationsBean into an EJB session bean by forwarding each SessionBean callback
 * to the superclass, so the parent keeps all state and logic.
 */
package com.sysabex.toska.ejb.cit;

import java.rmi.RemoteException;

import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

// Lifecycle callbacks are wrapped with logging advice by ToskaLogAspect at weave time.
public class CITProfileOperationsSession extends CITProfileOperationsBean implements SessionBean {
	public CITProfileOperationsSession() {
	}
	@Override
	public void ejbActivate() throws RemoteException, EJBException {

		super.ejbActivate();
	}
	@Override
	public void ejbPassivate() throws RemoteException, EJBException {

		super.ejbPassivate();
	}
	/**
	 * The container supplies the context once per instance, before any create method, so the
	 * parent receives it before serving any call.
	 */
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
