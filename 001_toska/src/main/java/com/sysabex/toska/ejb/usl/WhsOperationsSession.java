/*
 * Wraps the warehouse operations bean so the container can manage it as a SessionBean: activation,
 * passivation, context setting and removal are each forwarded directly to the superclass versions
 * without extra work.
 */
package com.sysabex.toska.ejb.usl;

import java.rmi.RemoteException;

import javax.ejb.EJBException;
import javax.ejb.SessionContext;

public class WhsOperationsSession extends WhsOperationsBean implements javax.ejb.SessionBean {

    @Override
    public void ejbActivate() throws java.rmi.RemoteException, javax.ejb.EJBException {
        super.ejbActivate();
    }

    @Override
    public void ejbPassivate() throws java.rmi.RemoteException, javax.ejb.EJBException  {	
        super.ejbPassivate();
    }

    @Override
    public void setSessionContext(SessionContext ctx) throws RemoteException, EJBException {
        super.setSessionContext(ctx);
    }

    /**
     * Sits outside the SessionBean contract and does nothing; it neither clears nor forwards the
     * session context.
     */
    public void unsetSessionContext() {
    }

    @Override
    public void ejbRemove() throws java.rmi.RemoteException, javax.ejb.EJBException {
        super.ejbRemove();
    }

}
