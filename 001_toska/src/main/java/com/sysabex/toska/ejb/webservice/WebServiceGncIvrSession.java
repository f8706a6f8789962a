/*
 * Registers the inherited bean class as a session bean by implementing javax.ejb.SessionBean, with
 * each container callback delegating to the superclass so that state handling stays in one place.
 */
package com.sysabex.toska.ejb.webservice;

import javax.ejb.EJBException;

/**
 * 
 * Session bean class for Enterprise Bean: WebServiceGncIvrBean
 */
public class WebServiceGncIvrSession extends WebServiceGncIvrBean
        implements javax.ejb.SessionBean {

    public void ejbActivate() throws java.rmi.RemoteException, EJBException {
        super.ejbActivate();
    }

    public void ejbPassivate() throws java.rmi.RemoteException, EJBException {
        super.ejbPassivate();
    }

    public void setSessionContext(javax.ejb.SessionContext sc)
            throws java.rmi.RemoteException, EJBException {
        super.setSessionContext(sc);
    }

    /**
     * Has no effect, and it is not one of the SessionBean callbacks.
     */
    public void unsetSessionContext() {

    }

    public void ejbRemove() throws java.rmi.RemoteException, EJBException {
        super.ejbRemove();
    }

}
