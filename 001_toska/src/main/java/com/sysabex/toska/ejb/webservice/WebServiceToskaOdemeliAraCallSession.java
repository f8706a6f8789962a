/*
 * Wraps the SessionBean lifecycle callbacks of WebServiceToskaOdemeliAraCallBean in ToskaLogAspect
 * hooks and leaves the real work to the superclass. Each wrapped callback pushes onto the aspect's
 * per-control-flow stack, calls before() if hasAspect() is true, and runs the superclass method.
 * It then calls after() in a finally and pops the stack in an outer finally.
 */
package com.sysabex.toska.ejb.webservice;

import com.sysabex.toska.aspect.ToskaLogAspect;

public class WebServiceToskaOdemeliAraCallSession 
    extends com.sysabex.toska.ejb.webservice.WebServiceToskaOdemeliAraCallBean
    implements javax.ejb.SessionBean
{

    /**
     * Public no-argument constructor, which the EJB container uses to create instances.
     */
    public WebServiceToskaOdemeliAraCallSession()
    {
    }

    public void ejbActivate()
        throws java.rmi.RemoteException, javax.ejb.EJBException
    {
        // The push happens before either try is entered, so the outer finally pops exactly once
        // for each completed push, even if before(), the superclass call or after() throws.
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
                // Runs whether super.ejbActivate() returns or throws, and also when before() threw
                // and the superclass call was skipped.
                if (ToskaLogAspect.hasAspect())
                {
                    ToskaLogAspect.aspectOf().after();
                }
            }
        }
        finally
        {
            // The pop follows after() and still runs if after() throws; an exception from after()
            // replaces any exception the superclass threw.
            ToskaLogAspect.perCflowStack.pop();
        }
    }

    public void ejbPassivate()
        throws java.rmi.RemoteException, javax.ejb.EJBException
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
        throws java.rmi.RemoteException, javax.ejb.EJBException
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

    public void setSessionContext(javax.ejb.SessionContext ctx)
        throws java.rmi.RemoteException, javax.ejb.EJBException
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
     * Not a SessionBean method; it does nothing and runs no aspect hooks.
     */
    public void unsetSessionContext()
    {
    }
}
