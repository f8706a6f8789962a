/*
 * Wraps each lifecycle callback of WebServiceOfferOperationsBean, except unsetSessionContext, in
 * ToskaLogAspect hooks. Every wrapped method pushes onto the static perCflowStack, then calls
 * before() and later after() around the superclass call. Both hooks are guarded by hasAspect(),
 * and the stack is popped in an outer finally. The stack is shared between calls, so each push
 * must meet its pop on every path, and the nested finally blocks make sure it does.
 */
package com.sysabex.toska.ejb.webservice;

import java.rmi.RemoteException;

import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

public class WebServiceOfferOperationsSession extends WebServiceOfferOperationsBean
    implements SessionBean
{

    /**
     * Needed so the container can construct the bean through a public no-argument constructor.
     */
    public WebServiceOfferOperationsSession()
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
        // setSessionContext gets the same bracket as the other callbacks, so the hooks also run
        // when the context is first assigned.
        com.sysabex.toska.aspect.ToskaLogAspect.perCflowPush();
        try
        {
            try
            {
                // before() runs inside the try. If it fails, super.setSessionContext(ctx) is never
                // reached, but after() and the pop still run.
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
            // The pop is outside the inner try/finally, so it runs even if after() throws.
            com.sysabex.toska.aspect.ToskaLogAspect.perCflowStack.pop();
        }
    }

    public void unsetSessionContext()
    {
    }

    public void ejbRemove()
        throws RemoteException, EJBException
    {
        // Removal is bracketed in the same order as activation and passivation.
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
            // This pop is the final step of ejbRemove on every path once the push above has
            // succeeded.
            com.sysabex.toska.aspect.ToskaLogAspect.perCflowStack.pop();
        }
    }
}
