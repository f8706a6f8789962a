package com.sysabex.toska.ejb.webservice;

import java.rmi.RemoteException;

import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

/**
 * Wraps WebServiceToskaCommonBean as an EJB session bean; each lifecycle callback from the
 * container is relayed directly to the superclass, where all state lives.
 */
public class WebServiceToskaCommonSession extends WebServiceToskaCommonBean implements SessionBean {
	public void ejbActivate() throws RemoteException, EJBException {
		super.ejbActivate();
	}

	public void ejbPassivate() throws RemoteException, EJBException {
		super.ejbPassivate();
	}

	public void setSessionContext(SessionContext ctx) throws RemoteException,
			EJBException {
		// Must reach the superclass before any business method runs, since the container calls
		// this first.
		super.setSessionContext(ctx);
	}

	public void unsetSessionContext() {}

	public void ejbRemove() throws RemoteException, EJBException {
		super.ejbRemove();
	}
}
