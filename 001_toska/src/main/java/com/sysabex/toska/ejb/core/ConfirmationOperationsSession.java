package com.sysabex.toska.ejb.core;

import java.rmi.RemoteException;

import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

/**
 * Bean class wrapping ConfirmationOperationsBean. Its overrides keep each container callback
 * routed to the superclass.
 */
public class ConfirmationOperationsSession extends ConfirmationOperationsBean implements SessionBean {

    /**
     * Sets the context for the Confirmation Operations Bean. See EJB specification for
     * this method.
     *
     * For Confirmation Operations Bean it passes the context to the superclass.
     */
    public @Override void setSessionContext(SessionContext ctx)
        throws RemoteException, EJBException
    {
        // The checked exceptions here may not go beyond those of the overridden method. Adding a
        // new checked exception will not compile.
        super.setSessionContext(ctx);
    }

    /**
     * Remove the context for the Confirmation Operations Bean Session.
     *
     * Does nothing.
     */
    public void unsetSessionContext() {
    }

    /**
     * default constructor
     */
    public ConfirmationOperationsSession() {
        // The container requires this public no-argument form to create instances.
        super();
    }

    /**
     * Removes the object. See the EJB specification for this method.
     *
     * @throws RemoteException
     * @throws EJBException
     */
    public @Override void ejbRemove() throws RemoteException, EJBException {
       // The last callback an instance receives. Nothing calls business methods on it afterwards.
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
        // Called before the instance's state is written out. The superclass sees it only through
        // this call.
        super.ejbPassivate();
    }
}
