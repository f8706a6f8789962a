package com.sysabex.toska.ejb.core;

import java.rmi.RemoteException;

import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

/**
 * Handles customer corporate authorization issues. 
 */
public class CorporateAuthorizationSession extends CorporateAuthorizationBean implements SessionBean  {
    
    /**
     * An empty body still calls the superclass's no-argument constructor implicitly. The
     * constructor must stay public and parameterless for the container.
     */
    public CorporateAuthorizationSession() {
        
    }
    
    /**
     * Sets the context for the CorporateAuthorizationSession. See EJB specification for
     * this method.
     *
     * For CorporateAuthorizationSession it passes the context to the superclass.
     */
    public @Override void setSessionContext(SessionContext ctx)throws EJBException, RemoteException {
        // Invoked once, right after construction and before any business method. The superclass
        // receives the context only here.
        super.setSessionContext(ctx);
    }

    /**
     * Remove the context for the CorporateAuthorizationSession.
     *
     * Does nothing.
     */
    public void unsetSessionContext() {
    }

    /**
     * Removes the object. See the EJB specification for this method.
     *
     * @throws RemoteException
     * @throws EJBException
     */
    public @Override void ejbRemove() throws EJBException, RemoteException {
       // The throws clause lists EJBException before RemoteException. The order has no effect on
       // callers or on the override.
       super.ejbRemove();
    }
    
    /**
     * Called by the container when reactivating. See the EJB specification.
     */
    public @Override void ejbActivate() throws EJBException, RemoteException {
        // Only a stateful bean is reactivated. For a stateless bean the container never calls
        // this.
        super.ejbActivate();
    }
    
    /**
     * Called by the container when passivating. See the EJB specification
     * for this method.
     * @throws java.rmi.RemoteException
     * @throws javax.ejb.EJBException
     */
    public @Override void ejbPassivate() throws EJBException, RemoteException {
        super.ejbPassivate();
    }
}
