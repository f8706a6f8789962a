/*
 * Adapts the inherited bean class to the javax.ejb.SessionBean contract by forwarding each
 * container lifecycle callback to the superclass unchanged, so all lifecycle behaviour lives in
 * the parent.
 */
package com.sysabex.toska.ejb.webservice;

import javax.ejb.EJBException;

/**
 *
 * Session bean class for Enterprise Bean: WebServiceFreeUnit
 */
public class WebServiceFreeUnitSession extends WebServiceFreeUnitBean implements javax.ejb.SessionBean {
	
    public void ejbActivate() throws java.rmi.RemoteException, EJBException {
    	super.ejbActivate();
    }
    
    public void ejbPassivate() throws java.rmi.RemoteException, EJBException {
    	super.ejbPassivate();
    }
    
    /**
     * The container passes its context here before any business call, and it goes straight to the
     * parent.
     */
    public void setSessionContext(javax.ejb.SessionContext sc) throws java.rmi.RemoteException, EJBException{
    	super.setSessionContext(sc);
    	}
    
    public void unsetSessionContext(){        
        
    }

    public void ejbRemove() throws java.rmi.RemoteException, EJBException {
    	super.ejbRemove();
    }

}
