/*
 * Adds ToskaLogAspect bracketing to the lifecycle callbacks inherited from
 * WebServiceMsisdnCorporateBean, without changing what those callbacks do. Each of ejbActivate,
 * ejbPassivate, setSessionContext and ejbRemove pushes onto perCflowStack and calls before() if
 * hasAspect() is true. It then delegates to super, calls after() if hasAspect() is true, and pops.
 * Exceptions from any step propagate unchanged, but the finally blocks still run after() and the
 * pop first.
 */
package com.sysabex.toska.ejb.webservice;

import java.rmi.RemoteException;

import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

public class WebServiceMsisdnCorporateSession extends WebServiceMsisdnCorporateBean
    implements SessionBean
{

    /**
     * A public no-argument constructor is needed so the container can create pooled instances.
     */
    public WebServiceMsisdnCorporateSession()
    {
    }

    public void ejbActivate()
        throws RemoteException, EJBException
    {
        com.sysabex.toska.aspect.ToskaLogAspect.perCflowPush();
        try
        {
            try
            {
                if(com.sysabex.toska.aspect.ToskaLogAspect.hasAspect())
                    com.sysabex.toska.aspect.ToskaLogAspect.aspectOf().before();
                super.ejbActivate();
            }
            finally
            {
                if(com.sysabex.toska.aspect.ToskaLogAspect.hasAspect())
                    com.sysabex.toska.aspect.ToskaLogAspect.aspectOf().after();
            }
        }
        finally
        {
            com.sysabex.toska.aspect.ToskaLogAspect.perCflowStack.pop();
        }
    }

    public void ejbPassivate()
        throws RemoteException, EJBException
    {
        com.sysabex.toska.aspect.ToskaLogAspect.perCflowPush();
        try
        {
            try
            {
                if(com.sysabex.toska.aspect.ToskaLogAspect.hasAspect())
                    com.sysabex.toska.aspect.ToskaLogAspect.aspectOf().before();
                super.ejbPassivate();
            }
            finally
            {
                if(com.sysabex.toska.aspect.ToskaLogAspect.hasAspect())
                    com.sysabex.toska.aspect.ToskaLogAspect.aspectOf().after();
            }
        }
        finally
        {
            com.sysabex.toska.aspect.ToskaLogAspect.perCflowStack.pop();
        }
    }

    public void setSessionContext(SessionContext ctx)
        throws RemoteException, EJBException
    {
        // The push happens before the context is handed to the superclass, so the aspect's stack
        // holds an entry for the whole of the call.
        com.sysabex.toska.aspect.ToskaLogAspect.perCflowPush();
        try
        {
            try
            {
                // An exception from before() prevents super.setSessionContext(ctx) from running,
                // so the bean would keep no context. after() and the pop still run.
                if(com.sysabex.toska.aspect.ToskaLogAspect.hasAspect())
                    com.sysabex.toska.aspect.ToskaLogAspect.aspectOf().before();
                super.setSessionContext(ctx);
            }
            finally
            {
                // Placing after() in the inner finally means it runs before the pop, so the hook
                // still sees the entry that was pushed for this call.
                if(com.sysabex.toska.aspect.ToskaLogAspect.hasAspect())
                    com.sysabex.toska.aspect.ToskaLogAspect.aspectOf().after();
            }
        }
        finally
        {
            com.sysabex.toska.aspect.ToskaLogAspect.perCflowStack.pop();
        }
    }

    public void unsetSessionContext()
    {
    }

    public void ejbRemove()
        throws RemoteException, EJBException
    {
        // ejbRemove follows the same order as the other callbacks. The pop in the outer finally
        // keeps the stack depth unchanged even if removal fails.
        com.sysabex.toska.aspect.ToskaLogAspect.perCflowPush();
        try
        {
            try
            {
                if(com.sysabex.toska.aspect.ToskaLogAspect.hasAspect())
                    com.sysabex.toska.aspect.ToskaLogAspect.aspectOf().before();
                super.ejbRemove();
            }
            finally
            {
                if(com.sysabex.toska.aspect.ToskaLogAspect.hasAspect())
                    com.sysabex.toska.aspect.ToskaLogAspect.aspectOf().after();
            }
        }
        finally
        {
            // Each push in this class is matched by exactly one pop, which is this finally in
            // every method.
            com.sysabex.toska.aspect.ToskaLogAspect.perCflowStack.pop();
        }
    }
}
