/*
 * Supplies the session-bean wrapper for the inherited bean class, forwarding activation,
 * passivation, context assignment and removal to the superclass without extra work.
 */
package com.sysabex.toska.ejb.webservice;

import javax.ejb.EJBException;

public class WebServiceGiftMinutesOperationsSession extends 
WebServiceGiftMinutesOperationsBean implements javax.ejb.SessionBean {


	public void ejbActivate() throws EJBException, java.rmi.RemoteException {
		super.ejbActivate();                
	}
        
	public void ejbPassivate() throws EJBException, java.rmi.RemoteException {
		super.ejbPassivate();                
	}

	/**
	 * Forwarding the context keeps it available to the superclass after the container sets it.
	 */
	public void setSessionContext(javax.ejb.SessionContext sc) throws EJBException, java.rmi.RemoteException{
		super.setSessionContext(sc);
	}

	public void unsetSessionContext(){        
	}

	public void ejbRemove() throws EJBException, java.rmi.RemoteException {
		super.ejbRemove();
	}
}
