/*
 * Turns the inherited bean into an EJB session bean; each SessionBean callback is overridden only
 * to carry the ToskaLog annotation and hand the call straight to the superclass.
 */
package com.sysabex.toska.ejb.webservice;

import com.sysabex.toska.aspect.ToskaLog;

import java.rmi.RemoteException;

import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

public class WebServiceCheckServicePermSession extends 
	WebServiceCheckServicePermBean implements SessionBean {

	@Override
	@ToskaLog
	public void ejbActivate() throws RemoteException, EJBException {
		super.ejbActivate();
	}

	@Override
	@ToskaLog
	public void ejbPassivate() throws RemoteException, EJBException {
		super.ejbPassivate();
	}

	@Override
	@ToskaLog
	public void setSessionContext(SessionContext ctx) throws RemoteException,
			EJBException {
		super.setSessionContext(ctx);
	}

	/**
	 * Does nothing and is not a SessionBean callback, so the container does not invoke it as part
	 * of the bean's lifecycle.
	 */
	public void unsetSessionContext() {        
	}

	@Override
	@ToskaLog
	public void ejbRemove() throws RemoteException, EJBException {
		super.ejbRemove();
	}

}
