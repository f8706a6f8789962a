/*
 * Exposes DomesticPeymentCallBean as a SessionBean; the activation, passivation, context-setting
 * and removal callbacks all forward to the parent class without extra work.
 */
package com.sysabex.toska.ejb.core;

import java.rmi.RemoteException;

import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

public class DomesticPeymentCallSession extends
		DomesticPeymentCallBean implements SessionBean {

	@Override
	public void ejbActivate() throws RemoteException, EJBException { super.ejbActivate(); }
	@Override
	public void ejbPassivate() throws RemoteException, EJBException { super.ejbPassivate(); }
	/**
	 * The container calls this once per instance, right after construction; the parent class
	 * receives the context exactly as given.
	 */
	@Override
	public void setSessionContext(SessionContext ctx) throws RemoteException,EJBException { super.setSessionContext(ctx); }
	public void unsetSessionContext() {}
	@Override
	public void ejbRemove() throws RemoteException, EJBException { super.ejbRemove(); }

	public DomesticPeymentCallSession() {
	}

}
