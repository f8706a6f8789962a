/*
 * Turns the limited-invoice bean into a javax.ejb.SessionBean; the activate, passivate, context
 * and remove callbacks only forward to the superclass.
 */
package com.sysabex.toska.ejb.core;

import javax.ejb.SessionContext;

/**
 * @see com.sysabex.toska.ejb.core.LimitliFaturaBean
 */ 
public class LimitliFaturaSession extends LimitliFaturaBean implements javax.ejb.SessionBean
{
	/** 
	 * @see javax.ejb.SessionBean#ejbActivate
	 */ 
	public void ejbActivate() throws java.rmi.RemoteException, javax.ejb.EJBException
	{
		super.ejbActivate();
	}
	
	/** 
	 * @see javax.ejb.SessionBean#ejbPassivate
 	 */
	public void ejbPassivate() throws java.rmi.RemoteException, javax.ejb.EJBException
	{
		super.ejbPassivate();
	}
	
	/** 
	 * @see javax.ejb.SessionBean#setSessionContext(SessionContext)
	 */	
	public void setSessionContext(SessionContext ctx) throws java.rmi.RemoteException, javax.ejb.EJBException
	{
		// The session context is passed on as received; whatever storing or use it gets takes
		// place in the superclass.
		super.setSessionContext(ctx);
	}
	
	public void unsetSessionContext()
	{
	}
	
	/** 
	 * @see javax.ejb.SessionBean#ejbRemove
	 */
	public void ejbRemove() throws java.rmi.RemoteException, javax.ejb.EJBException
	{
		// The container calls this before discarding the instance, which makes the superclass the
		// place for any cleanup.
		super.ejbRemove();
	}
}
