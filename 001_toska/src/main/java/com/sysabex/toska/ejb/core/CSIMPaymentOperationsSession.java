package com.sysabex.toska.ejb.core;

import java.rmi.RemoteException;

import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

/**
 * This session bean handles payment operations.
 *
 */
public class CSIMPaymentOperationsSession extends CSIMPaymentOperationsBean implements SessionBean {
    
    /**
     * The container instantiates the bean through this constructor, so it must stay public and
     * take no parameters.
     */
    public CSIMPaymentOperationsSession() {
        super();
    }
    
    /**
     * Sets the context for the CSIMPaymentOperationsSession. See EJB specification for
     * this method.
     *
     * For CSIMPaymentOperationsSession it passes the context to the superclass.
     */
    public @Override void setSessionContext(SessionContext ctx)throws RemoteException, EJBException {
        // The container calls this once per instance, before any business method runs. The
        // superclass receives the context only through this call.
        super.setSessionContext(ctx);
    }

    /**
     * Remove the context for the CSIMPaymentOperationsSession.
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
    public @Override void ejbRemove() throws RemoteException, EJBException {
       super.ejbRemove();
    }
    
    /**
     * Called by the container when reactivating. See the EJB specification.
     */
    public @Override void ejbActivate() throws RemoteException, EJBException {
        // Activation and passivation apply only to stateful beans. The container never calls these
        // on a stateless instance.
        super.ejbActivate();
    }
    
    /**
     * Called by the container when passivating. See the EJB specification
     * for this method.
     * @throws java.rmi.RemoteException
     * @throws javax.ejb.EJBException
     */
    public @Override void ejbPassivate() throws RemoteException, EJBException {
        super.ejbPassivate();
    }

}
