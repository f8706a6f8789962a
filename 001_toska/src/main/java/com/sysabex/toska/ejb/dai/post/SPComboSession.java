package com.sysabex.toska.ejb.dai.post;

import java.rmi.RemoteException;

import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

/**
 * SPComboSession is a session bean that delegates the SessionBean lifecycle callbacks to SPComboBean.
 */
public class SPComboSession extends SPComboBean implements SessionBean {
    /**
     * Remove method required by SessionBean
     * 
     * @see javax.ejb.SessionBean#ejbRemove()
     */
    @Override
    public void ejbRemove() throws RemoteException, EJBException {
        // Each lifecycle callback here only forwards to SPComboBean, so any change to lifecycle
        // behaviour belongs there.
        super.ejbRemove();
    }

    /**
     * Activate method required by SessionBean
     * 
     * @see javax.ejb.SessionBean#ejbActivate()
     */
    @Override
    public void ejbActivate() throws RemoteException, EJBException {
        // Forwards activation unchanged. Any connection or cache state restored on activation is
        // handled by SPComboBean.
        super.ejbActivate();
    }

    /**
     * Passivate method required by SessionBean
     * 
     * @see javax.ejb.SessionBean#ejbPassivate()
     */
    @Override
    public void ejbPassivate() throws RemoteException, EJBException {
        // Forwards passivation unchanged to SPComboBean.
        super.ejbPassivate();
    }

    /**
     * SetSessionContext method required by SessionBean
     * @param ctx
     * 
     * @see javax.ejb.SessionBean#setSessionContext(javax.ejb.SessionContext)
     */
    @Override
    public void setSessionContext(SessionContext ctx) throws RemoteException, EJBException {
        // The container's context is handed to SPComboBean unchanged.
        super.setSessionContext(ctx);
    }

    /**
     * Unsets the session context; does nothing.
     */
    public void unsetSessionContext() {
    }
}
