/*
 * Adapts GroupMessageCellOperationsBean to javax.ejb.SessionBean, passing the container's
 * activate, passivate, session-context and remove callbacks unchanged to the superclass.
 */
package com.sysabex.toska.ejb.core;

public class GroupMessageCellOperationsSession extends GroupMessageCellOperationsBean implements javax.ejb.SessionBean
{

	public void ejbActivate() throws java.rmi.RemoteException,javax.ejb.EJBException
	{
		super.ejbActivate();
	}

	public void ejbPassivate() throws java.rmi.RemoteException,javax.ejb.EJBException
	{
		super.ejbPassivate();
	}

	public void setSessionContext(javax.ejb.SessionContext ctx) throws java.rmi.RemoteException,javax.ejb.EJBException
	{
		super.setSessionContext(ctx);
	}

	/**
	 * Not among the SessionBean callbacks, so the container never calls it; it has no body.
	 */
	public void unsetSessionContext()
	{
	}

	public void ejbRemove() throws java.rmi.RemoteException,javax.ejb.EJBException
	{
		super.ejbRemove();
	}
}
