/*
 * Adapts the inherited bean for deployment as a session bean: each container callback is
 * overridden only to carry the ToskaLog annotation and forward unchanged to the superclass, so any
 * state the parent keeps across passivation or removal is handled there.
 */
package com.sysabex.toska.ejb.webservice;

import com.sysabex.toska.aspect.ToskaLog;

import java.rmi.RemoteException;

import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

/**
 * Session Bean class
 * {@link WebServiceClubMembershipSearchOperationsSession}. 
 * 
 * <p/>
 * This session bean class implements the lifecycle callback methods
 * {@link WebServiceClubMembershipSearchOperationsSession#ejbActivate()},
 * {@link WebServiceClubMembershipSearchOperationsSession#setSessionContext(SessionContext)},
 * {@link WebServiceClubMembershipSearchOperationsSession#unsetSessionContext()}
 * , {@link WebServiceClubMembershipSearchOperationsSession#ejbPassivate()} and
 * {@link WebServiceClubMembershipSearchOperationsSession#ejbRemove()}.
 * <p/>
 *
 */
public class WebServiceClubMembershipSearchOperationsSession extends
    WebServiceClubMembershipSearchOperationsBean implements SessionBean {
    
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
     * The container passes the context here before business calls reach the bean; it is forwarded
     * as is to the superclass.
     */
    @ToskaLog
    @Override
    public void setSessionContext(SessionContext ctx) throws RemoteException,
	    EJBException {
	super.setSessionContext(ctx);
    }

    /**
     * Empty and without ToskaLog, unlike the other callbacks.
     */
    public void unsetSessionContext() {
    }

    @ToskaLog
    @Override
    public void ejbRemove() throws RemoteException, EJBException {
	super.ejbRemove();
    }

}
