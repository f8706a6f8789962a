/*
 * Adds ToskaLogAspect hooks around the four SessionBean callbacks of
 * WebServiceToskaPpasCloningBean and leaves their work to the superclass. Each callback brackets
 * the superclass call the same way: a stack push on ToskaLogAspect, a before() call guarded by
 * hasAspect(), the superclass call, an after() call in a finally, and a pop in an outer finally.
 */
package com.sysabex.toska.ejb.webservice;

import com.sysabex.toska.aspect.ToskaLogAspect;

import java.rmi.RemoteException;

import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

public class WebServiceToskaPpasCloningSession 
    extends WebServiceToskaPpasCloningBean
    implements SessionBean
{

    /**
     * The container needs this public no-argument constructor to create instances.
     */
    public WebServiceToskaPpasCloningSession()
    {
    }

    public void ejbActivate()
        throws EJBException, RemoteException
    {
        // The push sits outside both try blocks, so the pop at the end of the method only pairs
        // with a push that has completed.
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
                // hasAspect() is checked again here rather than reusing the earlier result, so
                // whether after() runs depends on the state at this moment, not on whether
                // before() ran.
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
        throws EJBException, RemoteException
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

    public void ejbRemove()
        throws EJBException, RemoteException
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

    public void setSessionContext(SessionContext ctx)
        throws EJBException, RemoteException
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
                // ctx is handed to the superclass unchanged; this class keeps no field of its own
                // for it.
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
     * Empty and unhooked: no push, pop, before() or after() runs here.
     */
    public void unsetSessionContext()
    {
    }
}
