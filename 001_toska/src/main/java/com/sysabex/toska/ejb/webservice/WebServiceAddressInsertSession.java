/*
 * Wraps WebServiceAddressInsertBean as a javax.ejb.SessionBean whose lifecycle callbacks forward
 * to the superclass without added logic, so lifecycle behaviour is changed in that bean, not here.
 */
package com.sysabex.toska.ejb.webservice;

/**
 * Session bean class for WebServiceAddressInsert.
 */
public class WebServiceAddressInsertSession
   extends com.sysabex.toska.ejb.webservice.WebServiceAddressInsertBean
   implements javax.ejb.SessionBean
{
	
	@Override
	public void ejbActivate()
	   throws java.rmi.RemoteException, javax.ejb.EJBException
	{
		super.ejbActivate();
	}

	@Override
	public void ejbPassivate()
	   throws java.rmi.RemoteException, javax.ejb.EJBException
	{
		super.ejbPassivate();
	}

	@Override
	public void setSessionContext(final javax.ejb.SessionContext ctx)
	   throws java.rmi.RemoteException, javax.ejb.EJBException
	{
		super.setSessionContext(ctx);
	}

	public void unsetSessionContext()
	{
	}

	/**
	 * The container invokes this before it discards the instance, and any exception thrown comes
	 * from the superclass call.
	 */
	@Override
	public void ejbRemove()
	   throws java.rmi.RemoteException, javax.ejb.EJBException
	{
		super.ejbRemove();
	}


}
