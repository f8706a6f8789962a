/*
 * Puts ToskaLogAspect hooks around the lifecycle callbacks of WebServiceVasNIFOperationsBean
 * without changing what they do. Each of ejbActivate, ejbPassivate, ejbRemove and
 * setSessionContext pushes onto ToskaLogAspect's stack, calls before() when hasAspect() is true,
 * and delegates to super. It then calls after() when hasAspect() is true and pops. after() and the
 * pop sit in finally blocks, so they run on every exit path.
 */
package com.sysabex.toska.ejb.webservice;

import com.sysabex.toska.aspect.ToskaLogAspect;

import java.rmi.RemoteException;

import javax.ejb.EJBException;
import javax.ejb.SessionBean;

public class WebServiceVasNIFOperationsSession
    extends WebServiceVasNIFOperationsBean
    implements SessionBean
{

    /**
     * Public no-argument constructor the EJB container uses to create the bean.
     */
    public WebServiceVasNIFOperationsSession()
    {
    }

    public void ejbActivate()
        throws RemoteException, EJBException
    {
        // If perCflowPush() itself throws, neither try block has been entered, so no pop runs for
        // it.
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
                // If this superclass call throws, the inner finally runs after() and the outer
                // finally pops before the exception leaves the method.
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
        throws RemoteException, EJBException
    {
        // Wrapped like the other callbacks, so setting the context is bracketed by the same hooks;
        // ctx is passed through unchanged.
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
     * Empty, with no aspect hooks around it.
     */
    public void unsetSessionContext()
    {
    }
}
