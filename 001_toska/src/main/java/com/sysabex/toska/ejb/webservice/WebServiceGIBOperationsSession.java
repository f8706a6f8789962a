/*
 * Exposes the inherited bean class as an EJB session bean, with the activation, passivation,
 * context setup and removal callbacks all delegating to the superclass and adding no state or
 * steps of their own.
 */
package com.sysabex.toska.ejb.webservice;

import javax.ejb.EJBException;

public class WebServiceGIBOperationsSession extends WebServiceGIBOperationsBean implements javax.ejb.SessionBean {
		
    public void ejbActivate() throws java.rmi.RemoteException, EJBException {
    	super.ejbActivate();
    }
    
    public void ejbPassivate() throws java.rmi.RemoteException, EJBException {
    	super.ejbPassivate();
    }
    public void setSessionContext(javax.ejb.SessionContext sc) throws java.rmi.RemoteException, EJBException{
    	super.setSessionContext(sc);
    	}
    
    /**
     * Has no effect, and it is not one of the SessionBean callbacks.
     */
    public void unsetSessionContext(){        
        
    }

    public void ejbRemove() throws java.rmi.RemoteException, EJBException {
    	super.ejbRemove();
        }
    
}
