/*
 * Wraps CITCorporateOperationsBean as an EJB session bean whose container callbacks all delegate
 * straight to the superclass. Nothing is stored or changed in this class.
 */
package com.sysabex.toska.ejb.cit;

import java.rmi.RemoteException;

import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

// Lifecycle callbacks are wrapped with logging advice by ToskaLogAspect at weave time.
public class CITCorporateOperationsSession extends CITCorporateOperationsBean implements SessionBean {
	public CITCorporateOperationsSession() {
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
	 * The container calls this before discarding the instance, so any release work the parent does
	 * on removal happens through this call.
	 */
	@Override
	public void ejbRemove() throws RemoteException, EJBException {

		super.ejbRemove();
	}
}
