/*
 * Wraps the inherited bean as a session bean: the lifecycle callbacks add only the ToskaLog
 * annotation and forward to the superclass, which keeps any behaviour or state.
 */
package com.sysabex.toska.ejb.webservice;

import com.sysabex.toska.aspect.ToskaLog;

import java.rmi.RemoteException;

import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

/**
 * {@link WebServiceContactInfoSession} Class is used for WS Call for ContactInfo
 * Operations.
 * <p/>
 *
 */

public class WebServiceContactInfoSession extends 
	WebServiceContactInfoBean implements SessionBean{

    @ToskaLog
    @Override
    public void ejbActivate() throws RemoteException, EJBException {
	super.ejbActivate();
    }

    @ToskaLog
    @Override
    public void ejbPassivate() throws RemoteException, EJBException {
	super.ejbPassivate();
    }

    /**
     * Omitting the super call here would stop the superclass from receiving the container's
     * context.
     */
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
