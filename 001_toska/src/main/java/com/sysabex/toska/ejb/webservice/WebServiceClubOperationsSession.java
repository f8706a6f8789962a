/*
 * Session-bean wrapper around the inherited bean: activation, passivation, context setup and
 * removal each pass through a ToskaLog-annotated override straight to the superclass, with no work
 * of their own.
 */
package com.sysabex.toska.ejb.webservice;

import com.sysabex.toska.aspect.ToskaLog;

import java.rmi.RemoteException;

import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

public class WebServiceClubOperationsSession extends
	WebServiceClubOperationsBean implements SessionBean {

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

    @ToskaLog
    @Override
    public void setSessionContext(SessionContext ctx) throws RemoteException,
	    EJBException {
	super.setSessionContext(ctx);
    }

    public void unsetSessionContext() {
    }

    /**
     * The container calls this last in the instance's lifecycle, after which the instance is not
     * reused.
     */
    @ToskaLog
    @Override
    public void ejbRemove() throws RemoteException, EJBException {
	super.ejbRemove();
    }

}
