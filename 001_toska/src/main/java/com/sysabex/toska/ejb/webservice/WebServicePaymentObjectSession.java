/*
 * Adapts WebServicePaymentObjectBean to the EJB SessionBean contract, so the container drives the
 * bean through its lifecycle. Activation, passivation, context setup and removal are each
 * forwarded unchanged to the superclass, which holds any lifecycle behavior.
 */
package com.sysabex.toska.ejb.webservice;

import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

public class WebServicePaymentObjectSession extends WebServicePaymentObjectBean implements SessionBean {
	public WebServicePaymentObjectSession() {
		super();
	}

	public void ejbActivate() throws java.rmi.RemoteException, javax.ejb.EJBException {
		super.ejbActivate();
	}

	public void ejbPassivate() throws java.rmi.RemoteException, javax.ejb.EJBException {
		super.ejbPassivate();
	}

	public void setSessionContext(SessionContext ctx) throws java.rmi.RemoteException, javax.ejb.EJBException {
		super.setSessionContext(ctx);
	}

	/**
	 * Empty body, and unlike the other callbacks it does not call the superclass.
	 */
	public void unsetSessionContext() {
	}

	public void ejbRemove() throws java.rmi.RemoteException, javax.ejb.EJBException {
		super.ejbRemove();
	}
}
