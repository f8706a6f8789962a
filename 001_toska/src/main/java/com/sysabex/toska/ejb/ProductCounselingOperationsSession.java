/*
 * Plugs the counseling operations bean into the container's SessionBean lifecycle and wraps four
 * of its callbacks in one advice pattern. Each wrapped callback pushes a per-control-flow aspect,
 * runs before advice, delegates to the superclass, then runs after advice and pops the stack, with
 * both of those last steps in finally blocks.
 */
package com.sysabex.toska.ejb;

import com.sysabex.toska.aspect.ToskaLogAspect;

import java.rmi.RemoteException;

import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

public class ProductCounselingOperationsSession extends ProductCounselingOperationsBean
    implements SessionBean
{

	/**
	 * The container needs a public no-argument constructor to create the bean.
	 */
	public ProductCounselingOperationsSession()
	{
	}

	// Each lifecycle call runs inside its own ToskaLogAspect control flow with before/after logging advice.
	public void ejbActivate()
		throws RemoteException, EJBException
	{
		// The push sits outside both try blocks, so the outer finally pops only an entry that this
		// call pushed.
		ToskaLogAspect.perCflowPush();
		try
		{
			try
			{
				if (ToskaLogAspect.hasAspect())
				{
					ToskaLogAspect.aspectOf().before();
				}
				super.ejbActivate();
			}
			finally
			{
				// After advice runs even when the superclass call or the before advice throws, and
				// the exception still propagates.
				if (ToskaLogAspect.hasAspect())
				{
					ToskaLogAspect.aspectOf().after();
				}
			}
		}
		finally
		{
			ToskaLogAspect.perCflowStack.pop();
		}
	}

	public void ejbPassivate()
		throws RemoteException, EJBException
	{
		ToskaLogAspect.perCflowPush();
		try
		{
			try
			{
				if (ToskaLogAspect.hasAspect())
				{
					ToskaLogAspect.aspectOf().before();
				}
				super.ejbPassivate();
			}
			finally
			{
				if (ToskaLogAspect.hasAspect())
				{
					ToskaLogAspect.aspectOf().after();
				}
			}
		}
		finally
		{
			ToskaLogAspect.perCflowStack.pop();
		}
	}

	public void setSessionContext(SessionContext ctx)
		throws RemoteException, EJBException
	{
		ToskaLogAspect.perCflowPush();
		try
		{
			try
			{
				if (ToskaLogAspect.hasAspect())
				{
					ToskaLogAspect.aspectOf().before();
				}
				super.setSessionContext(ctx);
			}
			finally
			{
				if (ToskaLogAspect.hasAspect())
				{
					ToskaLogAspect.aspectOf().after();
				}
			}
		}
		finally
		{
			ToskaLogAspect.perCflowStack.pop();
		}
	}

	/**
	 * Not wrapped: it does no push, pop or advice, and does nothing at all.
	 */
	public void unsetSessionContext()
	{
	}

	public void ejbRemove()
		throws RemoteException, EJBException
	{
		ToskaLogAspect.perCflowPush();
		try
		{
			try
			{
				if (ToskaLogAspect.hasAspect())
				{
					ToskaLogAspect.aspectOf().before();
				}
				super.ejbRemove();
			}
			finally
			{
				if (ToskaLogAspect.hasAspect())
				{
					ToskaLogAspect.aspectOf().after();
				}
			}
		}
		finally
		{
			ToskaLogAspect.perCflowStack.pop();
		}
	}
}
