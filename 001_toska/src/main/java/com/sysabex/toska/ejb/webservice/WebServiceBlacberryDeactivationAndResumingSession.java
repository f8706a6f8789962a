/*
 * Adapts WebServiceBlacberryDeactivationAndResumingBean to the EJB 2.x session bean contract:
 * activation, passivation, context setting and removal each pass through to the superclass in the
 * order the container drives them.
 */
package com.sysabex.toska.ejb.webservice;

/**
 * Session bean class for WebServiceBlacberryDeactivationAndResuming.
 */
public class WebServiceBlacberryDeactivationAndResumingSession
   extends com.sysabex.toska.ejb.webservice.WebServiceBlacberryDeactivationAndResumingBean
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

	/**
	 * The container supplies ctx first in the lifecycle, before ejbActivate, ejbPassivate or
	 * ejbRemove can occur, and it is handed on as is.
	 */
	@Override
	public void setSessionContext(final javax.ejb.SessionContext ctx)
	   throws java.rmi.RemoteException, javax.ejb.EJBException
	{
		super.setSessionContext(ctx);
	}

	public void unsetSessionContext()
	{
	}

	@Override
	public void ejbRemove()
	   throws java.rmi.RemoteException, javax.ejb.EJBException
	{
		super.ejbRemove();
	}


}
