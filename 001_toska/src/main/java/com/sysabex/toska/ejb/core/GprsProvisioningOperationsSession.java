/*
 * Adapts GprsProvisioningOperationsBean to javax.ejb.SessionBean; the container's activate,
 * passivate, session-context and remove callbacks all go straight to the superclass.
 */
package com.sysabex.toska.ejb.core;

public class GprsProvisioningOperationsSession extends GprsProvisioningOperationsBean implements javax.ejb.SessionBean {

    public void ejbActivate() throws java.rmi.RemoteException, javax.ejb.EJBException {
        super.ejbActivate();
    }

    public void ejbPassivate() throws java.rmi.RemoteException, javax.ejb.EJBException {
        super.ejbPassivate();
    }

    public void setSessionContext(javax.ejb.SessionContext ctx) throws java.rmi.RemoteException, javax.ejb.EJBException {
        super.setSessionContext(ctx);
    }

    /**
     * Not a SessionBean callback, so the container never invokes it; the body is empty.
     */
    public void unsetSessionContext() {
    }

    public void ejbRemove() throws java.rmi.RemoteException, javax.ejb.EJBException {
        super.ejbRemove();
    }
}
