package com.sysabex.toska.ejb.core;

import java.rmi.RemoteException;

import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

/**
 * Bean class that the container instantiates. Each lifecycle callback delegates to
 * CallBonusAccountOperationsBean, so the superclass handles all of them.
 */
public class CallBonusAccountOperationsSession extends CallBonusAccountOperationsBean
    implements
        SessionBean {

    /**
     * Sets the context for the CallBonusAccountOperationsSession. See EJB specification for
     * this method.
     *
     * For CallBonusAccountOperationsSession it passes the context to the superclass.
     */
    public @Override void setSessionContext(SessionContext ctx)
        throws RemoteException, EJBException {
        super.setSessionContext(ctx);
    }

    /**
     * Remove the context for the Call Bonus Session.
     *
     * Does nothing.
     */
    public void unsetSessionContext() {
    }

    /**
     * The container needs a public no-argument constructor. Adding parameters, or adding only a
     * constructor that takes them, breaks deployment.
     */
    public CallBonusAccountOperationsSession() {
        super();
    }

    /**
     * Removes the object. See the EJB specification for this method.
     *
     * @throws RemoteException
     * @throws EJBException
     */
    public @Override void ejbRemove() throws RemoteException, EJBException {
       // Called before the container discards the instance. Dropping the super call would skip the
       // superclass's removal handling.
       super.ejbRemove();
    }

    /**
     * Called by the container when reactivating. See the EJB specification.
     */
    public @Override void ejbActivate() throws RemoteException, EJBException {
        super.ejbActivate();
    }

    /**
     * Called by the container when passivating. See the EJB specification
     * for this method.
     * @throws java.rmi.RemoteException
     * @throws javax.ejb.EJBException
     */
    public @Override void ejbPassivate() throws RemoteException, EJBException {
        // Runs before the instance is serialized out, and ejbActivate above runs after it is
        // restored.
        super.ejbPassivate();
    }
}
