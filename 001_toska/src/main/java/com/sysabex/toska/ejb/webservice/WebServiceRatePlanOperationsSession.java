/*
 * Wraps WebServiceRatePlanOperationsBean as an EJB session bean. Each lifecycle callback the
 * container issues passes straight through to the matching superclass method, and this class adds
 * no state or behaviour of its own.
 */
package com.sysabex.toska.ejb.webservice;

import java.rmi.RemoteException;

import javax.ejb.EJBException;
import javax.ejb.SessionContext;

/**
 * Session Bean: WebServiceRatePlanOperationsSession
 */
public class WebServiceRatePlanOperationsSession
    extends WebServiceRatePlanOperationsBean
    implements javax.ejb.SessionBean
{
	public WebServiceRatePlanOperationsSession()
	{
		super();
	}

	public void ejbActivate()
		throws RemoteException, EJBException
	{
		super.ejbActivate();
	}

	public void ejbPassivate()
		throws RemoteException, EJBException
	{
		super.ejbPassivate();
	}

	/**
	 * Runs before business methods are served, and forwards the container's context unchanged to
	 * the superclass.
	 */
	public void setSessionContext(SessionContext ctx)
		throws RemoteException, EJBException
	{
		super.setSessionContext(ctx);
	}

	/**
	 * Intentionally empty here; nothing is forwarded to the superclass.
	 */
	public void unsetSessionContext()
	{
	}

	public void ejbRemove()
		throws RemoteException, EJBException
	{
		super.ejbRemove();
	}
}
