/*
 * Delegates each SessionBean lifecycle callback to WebServiceToskaUccsBean while running
 * ToskaLogAspect hooks around it. The four wrapped methods differ only in which superclass method
 * they call. Each one keeps the push and pop on ToskaLogAspect.perCflowStack balanced by putting
 * the pop in an outer finally, and before() and after() run only when hasAspect() returns true.
 */
package com.sysabex.toska.ejb.webservice;

import com.sysabex.toska.aspect.ToskaLogAspect;

import java.rmi.RemoteException;

import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

public class WebServiceToskaUccsSession 
    extends WebServiceToskaUccsBean
    implements SessionBean
{

    /**
     * A public no-argument constructor, as the EJB container requires for session bean classes.
     */
    public WebServiceToskaUccsSession()
    {
    }

    public void ejbActivate()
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
                // The superclass call is inside the inner try so that after() still runs when it
                // throws; the exception then leaves the method once the pop has run.
                super.ejbActivate();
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
                // Uses the same order of steps as ejbActivate, so each passivation gets one push,
                // at most one before(), at most one after() and one pop.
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
                // A failure inside the superclass removal still reaches after() and the pop before
                // propagating.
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
     * Unlike the four callbacks above, this method is not wrapped and does nothing.
     */
    public void unsetSessionContext()
    {
    }
}
