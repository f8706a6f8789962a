/*
 * Wraps EPostaciWebServiceIntegrationBean so the EJB container can manage it as a SessionBean,
 * routing each lifecycle callback straight to the parent's implementation.
 */
package com.sysabex.toska.ejb.core;

import java.rmi.RemoteException;

import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

public class EPostaciWebServiceIntegrationSession extends
		EPostaciWebServiceIntegrationBean implements SessionBean {

	/**
	 * The container may call these around moving the instance out of memory and back; both defer
	 * to the parent class.
	 */
	@Override
	public void ejbActivate() throws RemoteException, EJBException { super.ejbActivate(); }
	@Override
	public void ejbPassivate() throws RemoteException, EJBException { super.ejbPassivate(); }
	@Override
	public void setSessionContext(SessionContext ctx) throws RemoteException,EJBException { super.setSessionContext(ctx); }
	public void unsetSessionContext() {}
	@Override
	public void ejbRemove() throws RemoteException, EJBException { super.ejbRemove(); }

	public EPostaciWebServiceIntegrationSession() {
	}

}
