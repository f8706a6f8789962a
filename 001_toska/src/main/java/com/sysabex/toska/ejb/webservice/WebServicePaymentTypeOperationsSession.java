/*
 * Wraps WebServicePaymentTypeOperationsBean as an EJB session bean. The constructor and each
 * container callback (activate, passivate, set context, remove) pass straight to the superclass,
 * so this class adds no state or logic of its own.
 */
package com.sysabex.toska.ejb.webservice;

import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

public class WebServicePaymentTypeOperationsSession extends WebServicePaymentTypeOperationsBean implements SessionBean {
	public WebServicePaymentTypeOperationsSession() {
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
	 * Does nothing and, unlike its neighbors, is not forwarded to the superclass.
	 */
	public void unsetSessionContext() {
	}

	public void ejbRemove() throws java.rmi.RemoteException, javax.ejb.EJBException {
		super.ejbRemove();
	}
}
