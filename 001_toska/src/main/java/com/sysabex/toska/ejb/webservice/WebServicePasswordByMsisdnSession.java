/*
 * Surrounds the lifecycle callbacks of WebServicePasswordByMsisdnBean with ToskaLogAspect hooks.
 * In each wrapped callback, a push onto perCflowStack comes first and the superclass call sits
 * between before() and after(). Both hooks run only while hasAspect() is true, and a pop in an
 * outer finally ends the call. The nesting keeps the stack balanced: after() runs on any exit from
 * the delegated call, and the pop runs even if after() throws.
 */
package com.sysabex.toska.ejb.webservice;

import java.rmi.RemoteException;

import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

public class WebServicePasswordByMsisdnSession extends WebServicePasswordByMsisdnBean
    implements SessionBean
{

    /**
     * Public and argument-free, because the container creates the bean through this constructor.
     */
    public WebServicePasswordByMsisdnSession()
    {
    }

    public void ejbActivate()
        throws EJBException, RemoteException
    {
        // The push comes before the try, so a failure here bypasses the pop. Any successful push
        // is always matched by the pop below.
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
        throws EJBException, RemoteException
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
        throws EJBException, RemoteException
    {
        com.sysabex.toska.aspect.ToskaLogAspect.perCflowPush();
        try
        {
            try
            {
                // Each hook checks hasAspect() separately, so when it reports false only the
                // context assignment, the push and the pop take place.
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
            // The pop leaves perCflowStack at its depth from before the push, even if the
            // superclass or a hook threw.
            com.sysabex.toska.aspect.ToskaLogAspect.perCflowStack.pop();
        }
    }

    /**
     * This method has no body and no aspect bracket.
     */
    public void unsetSessionContext()
    {
    }

    public void ejbRemove()
        throws EJBException, RemoteException
    {
        // ejbRemove follows the same push, before, delegate, after, pop sequence as the other
        // wrapped callbacks.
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
            // The outer finally runs last on every path, so an exception from after() cannot leave
            // this call's entry on the stack.
            com.sysabex.toska.aspect.ToskaLogAspect.perCflowStack.pop();
        }
    }
}
