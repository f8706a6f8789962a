/*
 * Exposes the inherited bean's behaviour as a session bean by overriding the four SessionBean
 * callbacks, each marked ToskaLog and delegating directly to the superclass; the subclass holds no
 * fields, so all state lives in the parent.
 */
package com.sysabex.toska.ejb.webservice;

import com.sysabex.toska.aspect.ToskaLog;

import java.rmi.RemoteException;

import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

/**
 * {@link WebServiceContactHistoryOperationsSession} Class is used for WS Call for
 * ContactHistory Operations.
 * <p/>
 * 
 */
public class WebServiceContactHistoryOperationsSession extends 
	WebServiceContactHistoryOperationsBean implements SessionBean {

    @ToskaLog
    @Override
    public void ejbActivate() throws RemoteException, EJBException {
	super.ejbActivate();
    }

    /**
     * Called by the container before the instance is passivated; ejbActivate runs when it is
     * restored.
     */
    @ToskaLog
    @Override
    public void ejbPassivate() throws RemoteException, EJBException {
	super.ejbPassivate();
    }

    @ToskaLog
    @Override
    public void setSessionContext(SessionContext ctx) throws RemoteException,
	    EJBException {
	super.setSessionContext(ctx);
    }

    public void unsetSessionContext() {
	
    }

    @ToskaLog
    @Override
    public void ejbRemove() throws RemoteException, EJBException {
	super.ejbRemove();
    }

}
