/*
 * Turns the inherited bean class into a deployable session bean whose container callbacks call the
 * matching superclass methods, so any change to lifecycle handling belongs in the parent class.
 */
package com.sysabex.toska.ejb.webservice;

import javax.ejb.EJBException;

public class WebServiceGenericPasswordSession extends WebServiceGenericPasswordBean implements javax.ejb.SessionBean {
			
	public void ejbActivate() throws java.rmi.RemoteException, EJBException {
		super.ejbActivate();
	}
    
	public void ejbPassivate() throws java.rmi.RemoteException, EJBException {
		super.ejbPassivate();
	}
    
	public void setSessionContext(javax.ejb.SessionContext sc) throws java.rmi.RemoteException, EJBException{
		super.setSessionContext(sc);
	}    
	
	public void unsetSessionContext(){        
        
	}
	
	public void ejbRemove() throws java.rmi.RemoteException, EJBException {
		super.ejbRemove();
	}

}
