/*
 * Wraps the container lifecycle callbacks of WebServiceMNPOperationsBean so that each one runs
 * inside a ToskaLogAspect bracket. Every wrapped callback uses the same order. It pushes onto the
 * aspect's static perCflowStack, calls before() when hasAspect() is true, delegates to the
 * superclass, calls after() under the same check, and then pops the stack. Because the stack is
 * shared static state, the two nested finally blocks are what keep pushes and pops paired.
 */
package com.sysabex.toska.ejb.webservice;

import java.rmi.RemoteException;

import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

public class WebServiceMNPOperationsSession extends WebServiceMNPOperationsBean
    implements SessionBean
{

    /**
     * The container creates session bean instances through a public no-argument constructor, so
     * this constructor must stay even though it is empty.
     */
    public WebServiceMNPOperationsSession()
    {
    }

    public void ejbActivate()
        throws RemoteException, EJBException
    {
        // The push sits before the try, so if it throws, the pop below is skipped and nothing is
        // left unbalanced. Once the push succeeds, the outer finally gives exactly one pop for it.
        com.sysabex.toska.aspect.ToskaLogAspect.perCflowPush();
        try
        {
            try
            {
                // If before() throws, super.ejbActivate() is skipped, but after() still runs from
                // the inner finally and the pop still runs from the outer one.
                if(com.sysabex.toska.aspect.ToskaLogAspect.hasAspect())
                    com.sysabex.toska.aspect.ToskaLogAspect.aspectOf().before();
                super.ejbActivate();
            }
            finally
            {
                // This runs on both normal and exceptional exit from the superclass call.
                if(com.sysabex.toska.aspect.ToskaLogAspect.hasAspect())
                    com.sysabex.toska.aspect.ToskaLogAspect.aspectOf().after();
            }
        }
        finally
        {
            // The pop sits in its own outer finally, so an exception thrown by after() cannot
            // leave an extra entry on perCflowStack.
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
        com.sysabex.toska.aspect.ToskaLogAspect.perCflowPush();
        try
        {
            try
            {
                if(com.sysabex.toska.aspect.ToskaLogAspect.hasAspect())
                    com.sysabex.toska.aspect.ToskaLogAspect.aspectOf().before();
                super.setSessionContext(ctx);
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

    /**
     * This method has no aspect bracket and does nothing.
     */
    public void unsetSessionContext()
    {
    }

    public void ejbRemove()
        throws RemoteException, EJBException
    {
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
            com.sysabex.toska.aspect.ToskaLogAspect.perCflowStack.pop();
        }
    }
}
