/*
 * Gives DunningOperationsBean the SessionBean type that the EJB container needs; every lifecycle
 * override only passes its call and arguments to the superclass, so behaviour and thrown
 * exceptions come from there.
 */
package com.sysabex.toska.ejb;

import java.rmi.RemoteException;

import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

/**
 * DunningOperationsBean'in yasam dongusu metodlarini ust sinifa
 * devreden session bean. Loglama ToskaLogAspect tarafindan eklenir.
 **/
public class DunningOperationsSession extends DunningOperationsBean implements SessionBean {

	@Override
	public void ejbActivate() throws RemoteException, EJBException {
		super.ejbActivate();
	}

	@Override
	public void ejbPassivate() throws RemoteException, EJBException {
		super.ejbPassivate();
	}

	@Override
	public void ejbRemove() throws RemoteException, EJBException {
		super.ejbRemove();
	}

	@Override
	public void setSessionContext(SessionContext ctx) throws RemoteException, EJBException {
		super.setSessionContext(ctx);
	}

	/**
	 * Outside the SessionBean contract and empty, so calling it has no effect.
	 */
	public void unsetSessionContext() {}
}
