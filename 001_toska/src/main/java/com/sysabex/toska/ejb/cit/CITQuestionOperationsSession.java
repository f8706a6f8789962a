/*
 * Adapts CITQuestionOperationsBean into an EJB session bean. Every container callback here only
 * forwards to the same superclass method, so this class adds no behaviour.
 */
package com.sysabex.toska.ejb.cit;

import java.rmi.RemoteException;

import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

// Lifecycle callbacks are wrapped with logging advice by ToskaLogAspect at weave time.
public class CITQuestionOperationsSession extends CITQuestionOperationsBean implements SessionBean {
	public CITQuestionOperationsSession() {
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
	/**
	 * Runs when the container removes the instance, so whatever the parent releases on removal
	 * happens through this call.
	 */
	@Override
	public void ejbRemove() throws RemoteException, EJBException {

		super.ejbRemove();
	}
}
