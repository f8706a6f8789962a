/*
 * Binds UCAPIOperationsBean to the SessionBean contract by forwarding each container lifecycle
 * callback unchanged to the superclass.
 */
package com.sysabex.toska.ejb.uccs;

import java.rmi.RemoteException;

import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

public class UCAPIOperationsSession extends UCAPIOperationsBean implements SessionBean 
{
	public void ejbActivate() throws EJBException, RemoteException 
	{
		super.ejbActivate();
	}
	public void ejbPassivate() throws EJBException, RemoteException 
	{
		super.ejbPassivate();
	}
	public void setSessionContext(SessionContext ctx) throws EJBException, RemoteException 
	{
		super.setSessionContext(ctx);
	}
	/**
	 * Not a SessionBean callback, and left empty, so unlike the other methods it does not reach
	 * the superclass.
	 */
	public void unsetSessionContext()
	{
	}
	public void ejbRemove() throws EJBException, RemoteException
	{
		super.ejbRemove();
	}
}
