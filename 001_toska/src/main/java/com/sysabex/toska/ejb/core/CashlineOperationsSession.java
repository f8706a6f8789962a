package com.sysabex.toska.ejb.core;

import java.rmi.RemoteException;

import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

/**
 * Bean class for the Cashline operations. Every container callback delegates to
 * CashlineOperationsBean so its lifecycle handling stays in one place.
 */
public class CashlineOperationsSession extends CashlineOperationsBean implements SessionBean {

    /**
     * default constructor
     */
    public CashlineOperationsSession() {
        // Must remain public and parameterless, because the container creates instances through
        // it.
        super();        
    }

    /**
     * ejbRemove (life cycle callback) the bean is gone
     * @throws RemoteException
     * @throws EJBException
     */
    public @Override void ejbRemove() throws RemoteException, EJBException {
        super.ejbRemove();
    }

    /**
     * ejbActivate(life cycle callback) the bean becoming active
     * @throws RemoteException
     * @throws EJBException
     */
    public @Override void ejbActivate() throws RemoteException, EJBException {
        // The container calls ejbActivate and ejbPassivate in pairs for stateful beans only. A
        // stateless deployment never reaches them.
        super.ejbActivate();
    }

    /**
     * ejbPassivate (life cycle callback) the bean is temporarily inactive
     * @throws RemoteException
     * @throws EJBException
     */
    public @Override void ejbPassivate() throws RemoteException, EJBException {
        super.ejbPassivate();
    }

    /**
     * setSessionContext
     * @param context SessionContext
     * @throws RemoteException
     * @throws EJBException
     */
    public @Override void setSessionContext(SessionContext context) throws RemoteException, EJBException {
        // The context must reach the superclass here. The container does not pass it again.
        super.setSessionContext(context);
    }

    /**
     * unsetSessionContext does nothing
     */
    public void unsetSessionContext() {
    }

}
