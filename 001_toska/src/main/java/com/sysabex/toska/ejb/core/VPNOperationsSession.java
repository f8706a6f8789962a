/*
 * Concrete class the EJB container deploys for VPN operations: it adds the SessionBean contract to
 * VPNOperationsBean and forwards each container lifecycle callback unchanged to the superclass.
 */
package com.sysabex.toska.ejb.core;

import java.rmi.RemoteException;

import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

// Lifecycle methods are wrapped with ToskaLogAspect logging advice.
public class VPNOperationsSession extends VPNOperationsBean implements SessionBean
{
    public void ejbActivate() throws RemoteException, EJBException
    {
    	super.ejbActivate();
    }

    public void ejbPassivate() throws RemoteException, EJBException
    {
    	super.ejbPassivate();
    }

    public void setSessionContext(SessionContext ctx) throws RemoteException, EJBException
    {
    	super.setSessionContext(ctx);
    }

    /**
     * Not one of the SessionBean callbacks, and it does nothing here.
     */
    public void unsetSessionContext()
    {
    	
    }

    public void ejbRemove() throws RemoteException, EJBException
    {
    	super.ejbRemove();
    }
}
