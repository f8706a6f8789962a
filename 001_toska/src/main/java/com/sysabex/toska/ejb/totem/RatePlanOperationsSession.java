package com.sysabex.toska.ejb.totem;

/**
 * Adapts RatePlanOperationsBean to the javax.ejb.SessionBean contract. Each container lifecycle
 * callback is overridden only to delegate straight to the superclass.
 */
public class RatePlanOperationsSession extends RatePlanOperationsBean implements javax.ejb.SessionBean  {

    @Override
    public void ejbActivate() throws java.rmi.RemoteException, javax.ejb.EJBException {
        super.ejbActivate();
    }

    @Override
    public void ejbPassivate() throws java.rmi.RemoteException, javax.ejb.EJBException {
        super.ejbPassivate();
    }

    @Override
    public void setSessionContext(javax.ejb.SessionContext ctx) throws java.rmi.RemoteException, javax.ejb.EJBException {
        // The container's session context reaches the superclass solely through this forwarding
        // call.
        super.setSessionContext(ctx);
    }

    public void unsetSessionContext() {
    }

    @Override
    public void ejbRemove() throws java.rmi.RemoteException, javax.ejb.EJBException {
        super.ejbRemove();
    }

}
