/*
 * Wraps the SessionBean lifecycle of WebServiceMultiPurposeSMSOTPBean in ToskaLogAspect hooks. For
 * each wrapped callback, control goes from perCflowPush() to before() (if hasAspect()), then to
 * the superclass, then to after() (if hasAspect()), and finally to perCflowStack.pop(). The inner
 * try/finally pairs before() with after(), and the outer try/finally pairs the push with the pop.
 * Any exception therefore leaves both pairs closed before it propagates.
 */
package com.sysabex.toska.ejb.webservice;

import java.rmi.RemoteException;

import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

public class WebServiceMultiPurposeSMSOTPSession extends WebServiceMultiPurposeSMSOTPBean
    implements SessionBean
{

    /**
     * The container requires this public no-argument constructor to create instances.
     */
    public WebServiceMultiPurposeSMSOTPSession()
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
        // If ejbPassivate in the superclass throws, the exception still propagates, but only after
        // after() and the pop have both run.
        com.sysabex.toska.aspect.ToskaLogAspect.perCflowPush();
        try
        {
            try
            {
                // Each hook is guarded separately by hasAspect(), so when it reports false the
                // callback runs with no logging and only the push and pop take place.
                if(com.sysabex.toska.aspect.ToskaLogAspect.hasAspect())
                    com.sysabex.toska.aspect.ToskaLogAspect.aspectOf().before();
                super.ejbPassivate();
            }
            finally
            {
                // The inner finally runs on every exit from the try, including when before()
                // itself throws.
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
     * This method is the only callback here with no push, no hooks and no body.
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
            // With the pop in the outer finally, an exception from after() still leaves
            // perCflowStack at the depth it had before the push.
            com.sysabex.toska.aspect.ToskaLogAspect.perCflowStack.pop();
        }
    }
}
