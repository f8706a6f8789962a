/*
 * Adapts VasNIFSmsBean to the EJB 2.x session bean contract by forwarding each
 * javax.ejb.SessionBean lifecycle callback, unchanged, to the superclass, so all lifecycle
 * behaviour lives in the bean it extends.
 */
package com.sysabex.toska.ejb.vas;

/**
 * Session bean class for VasNIFSms.
 */
public class VasNIFSmsSession
   extends com.sysabex.toska.ejb.vas.VasNIFSmsBean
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

	/**
	 * Not declared by javax.ejb.SessionBean and has an empty body, so calling it has no effect.
	 */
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
