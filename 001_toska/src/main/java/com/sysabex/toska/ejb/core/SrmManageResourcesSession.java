/*
 * Turns the SRM resource bean into a session bean: the container builds it through the no-argument
 * constructor and gets context, removal, activation and passivation from the implementations
 * SrmManageResourcesBean inherits, since it declares none of them itself.
 */
package com.sysabex.toska.ejb.core;

import java.rmi.RemoteException;

import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

/**
 * Bean class wrapping SrmManageResourcesBean; each container callback is handed to the superclass.
 */
public class SrmManageResourcesSession extends SrmManageResourcesBean implements SessionBean {

    public SrmManageResourcesSession() {
        super();
    }

    public @Override void setSessionContext(SessionContext ctx) throws RemoteException, EJBException {
        super.setSessionContext(ctx);
    }

    /**
     * SrmManageResourcesBean declares no instance fields, so removal has nothing of its own to
     * release.
     */
    public @Override void ejbRemove() throws RemoteException, EJBException {
        super.ejbRemove();
    }

    public @Override void ejbActivate() throws RemoteException, EJBException {
        super.ejbActivate();
    }

    public @Override void ejbPassivate() throws RemoteException, EJBException {
        super.ejbPassivate();
    }
}
