/*
 * Makes the usage-history operations bean deployable as an EJB session bean by implementing
 * javax.ejb.SessionBean and passing each lifecycle callback straight to the superclass.
 */
package com.sysabex.toska.ejb.core;

import javax.ejb.SessionContext;

/**
 * @see com.sysabex.toska.ejb.core.KontorUsageHistoryOperationsBean
 */ 
public class KontorUsageHistoryOperationsSession extends KontorUsageHistoryOperationsBean implements javax.ejb.SessionBean
{
	/** 
	 * @see javax.ejb.SessionBean#ejbActivate
	 */ 
	public void ejbActivate() throws java.rmi.RemoteException, javax.ejb.EJBException
	{
		// The container calls this after restoring a passivated instance; any state rebuilding
		// happens in the superclass.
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
		// The container's context is handed to the superclass; this class keeps no copy of it.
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
		super.ejbRemove();
	}
}
