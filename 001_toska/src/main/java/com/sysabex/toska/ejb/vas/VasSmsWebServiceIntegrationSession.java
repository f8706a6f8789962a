/*
 * Makes VasSmsWebServiceIntegrationBean usable as an EJB 2.x session bean; every lifecycle
 * callback here simply delegates to the superclass, and the class declares no fields of its own.
 */
package com.sysabex.toska.ejb.vas;

/**
 * Session bean class for VasSmsWebServiceIntegration.
 */
public class VasSmsWebServiceIntegrationSession
   extends com.sysabex.toska.ejb.vas.VasSmsWebServiceIntegrationBean
   implements javax.ejb.SessionBean
{
	
	@Override
	public void ejbActivate()
	   throws javax.ejb.EJBException, java.rmi.RemoteException
	{
		super.ejbActivate();
	}

	/**
	 * The container calls this before it serializes the instance, and whatever must be released
	 * first is left to the superclass.
	 */
	@Override
	public void ejbPassivate()
	   throws javax.ejb.EJBException, java.rmi.RemoteException
	{
		super.ejbPassivate();
	}

	@Override
	public void setSessionContext(final javax.ejb.SessionContext ctx)
	   throws javax.ejb.EJBException, java.rmi.RemoteException
	{
		super.setSessionContext(ctx);
	}

	public void unsetSessionContext()
	{
	}

	@Override
	public void ejbRemove()
	   throws javax.ejb.EJBException, java.rmi.RemoteException
	{
		super.ejbRemove();
	}


}
