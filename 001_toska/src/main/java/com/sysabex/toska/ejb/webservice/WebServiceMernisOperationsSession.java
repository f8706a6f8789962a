/*
 * Puts every SessionBean callback of WebServiceMernisOperationsBean, apart from
 * unsetSessionContext, between ToskaLogAspect hooks. Each callback first pushes onto
 * perCflowStack. It then runs before(), the superclass callback and after(), calling the two hooks
 * only while hasAspect() reports true, and it always finishes by popping. The push and the pop
 * bracket the whole call, so perCflowStack has the same depth after each callback as before it,
 * whether the callback returns or throws.
 */
package com.sysabex.toska.ejb.webservice;

import java.rmi.RemoteException;

import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

public class WebServiceMernisOperationsSession extends WebServiceMernisOperationsBean
    implements SessionBean
{

    /**
     * The EJB container instantiates the bean reflectively through this public no-argument
     * constructor.
     */
    public WebServiceMernisOperationsSession()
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
        // Passivation follows the same push, hook, delegate, hook, pop order as ejbActivate. Keep
        // that order if you edit one of them, or nested callbacks will see a different stack
        // depth.
        com.sysabex.toska.aspect.ToskaLogAspect.perCflowPush();
        try
        {
            try
            {
                // hasAspect() is checked again in the finally instead of being cached. So before()
                // and after() are each guarded by their own call, and one can run without the
                // other.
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

    /**
     * The container context reaches the superclass unchanged. Only the logging hooks are added
     * around it.
     */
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
                // If the superclass throws here, the exception still propagates to the container,
                // after after() and the pop have both run.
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
     * This method has no aspect hooks and no body.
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
            // This pop is the last step of ejbRemove on every path once the push at the top has
            // succeeded.
            com.sysabex.toska.aspect.ToskaLogAspect.perCflowStack.pop();
        }
    }
}
