/*
 * Session-bean subclass of the inherited bean whose only job is to attach ToskaLog to each
 * lifecycle callback and pass the call unchanged to the superclass.
 */
package com.sysabex.toska.ejb.webservice;

import com.sysabex.toska.aspect.ToskaLog;

import java.rmi.RemoteException;

import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

public class WebServiceContactInformationSession extends
	WebServiceContactInformationBean implements SessionBean {

    @ToskaLog
    @Override
    public void ejbActivate() throws RemoteException, EJBException {
	super.ejbActivate();
    }

    /**
     * Passivation and activation come in pairs from the container; both simply forward, so what
     * survives passivation is decided by the superclass.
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
