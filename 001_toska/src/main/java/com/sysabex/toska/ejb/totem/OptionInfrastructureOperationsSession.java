/*
 * Adapts OptionInfrastructureOperationsBean to the javax.ejb.SessionBean contract. The container
 * drives activation, passivation, context setup and removal through these overrides, and each one
 * simply delegates to the matching superclass method.
 */
package com.sysabex.toska.ejb.totem;

public class OptionInfrastructureOperationsSession extends OptionInfrastructureOperationsBean implements javax.ejb.SessionBean  {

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
        // The superclass receives the container's session context only through this forwarding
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
