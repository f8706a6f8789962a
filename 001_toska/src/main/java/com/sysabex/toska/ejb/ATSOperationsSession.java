/*
 * Session bean class that satisfies the SessionBean lifecycle contract by passing the four
 * container callbacks (activate, passivate, set context, remove) straight through to
 * ATSOperationsBean, which does the work.
 */
package com.sysabex.toska.ejb;

import java.rmi.RemoteException;

import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

public class ATSOperationsSession extends ATSOperationsBean implements SessionBean {

	/**
	 * @roseuid 6F373A720105
	 */
	public void ejbActivate() throws RemoteException, EJBException {
		super.ejbActivate();
	}

	/**
	 * @roseuid 6F373A8F0015
	 */
	public void ejbPassivate() throws RemoteException, EJBException {
		super.ejbPassivate();
	}

	/**
	 * @param ctx
	 * @roseuid 6F373AA40343
	 */
	public void setSessionContext(SessionContext ctx) throws RemoteException, EJBException {
		super.setSessionContext(ctx);
	}
	/**
	 * Does nothing and does not call the parent class.
	 */
	public void unsetSessionContext() { ; }


	/**
	 * @roseuid 6F373AB40302
	 */
	public void ejbRemove() throws RemoteException, EJBException {
		super.ejbRemove();
	}
}
