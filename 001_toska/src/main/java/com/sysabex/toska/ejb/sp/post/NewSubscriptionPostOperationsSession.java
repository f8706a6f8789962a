/*
 * Makes NewSubscriptionPostOperationsBean usable as an EJB session bean by forwarding the
 * container's activate, passivate, set-context and remove callbacks unchanged to the superclass.
 * It adds no state or logic of its own.
 */
package com.sysabex.toska.ejb.sp.post;

import java.rmi.RemoteException;

import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

public class NewSubscriptionPostOperationsSession extends NewSubscriptionPostOperationsBean implements SessionBean {

    public void ejbActivate() throws RemoteException, EJBException {
        super.ejbActivate();
    }

    public void ejbPassivate() throws RemoteException, EJBException {
        super.ejbPassivate();
    }

    public void setSessionContext(SessionContext ctx) throws RemoteException, EJBException {
        super.setSessionContext(ctx);
    }

    /**
     * Does nothing; unlike the other callbacks, this one is not forwarded to the superclass.
     */
    public void unsetSessionContext() { }

    public void ejbRemove() throws RemoteException, EJBException {
        super.ejbRemove();
    }

}
