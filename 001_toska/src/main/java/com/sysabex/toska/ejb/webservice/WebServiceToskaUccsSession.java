package com.sysabex.toska.ejb.webservice;

import com.sysabex.toska.aspect.ToskaLogAspect;

import java.rmi.RemoteException;

import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

/**
 * Session bean class whose lifecycle callbacks delegate to the superclass, each bracketed by the
 * logging aspect's entry and exit advice.
 */
public class WebServiceToskaUccsSession 
    extends WebServiceToskaUccsBean
    implements SessionBean
{

    /**
     * A public no-argument constructor is required for the container to instantiate the bean.
     */
    public WebServiceToskaUccsSession()
    {
    }

    public void ejbActivate()
        throws RemoteException, EJBException
    {
        // Pushes this call's aspect instance. Every push here is paired with exactly one pop in
        // the outer finally.
        ToskaLogAspect.ajc$perCflowPush();
        try
        {
            try
            {
                if (ToskaLogAspect.hasAspect())
                {
                    // The hasAspect() guard skips logging when no aspect instance is available,
                    // and the callback still runs.
                    ToskaLogAspect.aspectOf().ajc$before$com_sysabex_toska_aspect_ToskaLogAspect$1$b314f86e();
                }
                super.ejbActivate();
            }
            finally
            {
                // Exit logging runs whether the superclass returns or throws, and does not swallow
                // the exception.
                if (ToskaLogAspect.hasAspect())
                {
                    ToskaLogAspect.aspectOf().ajc$after$com_sysabex_toska_aspect_ToskaLogAspect$2$b314f86e();
                }
            }
        }
        finally
        {
            // Popping last keeps the order push, entry, callback, exit, pop. Moving it earlier
            // would leave the exit advice without its instance.
            ToskaLogAspect.ajc$perCflowStack.pop();
        }
    }

    public void ejbPassivate()
        throws RemoteException, EJBException
    {
        ToskaLogAspect.ajc$perCflowPush();
        try
        {
            try
            {
                if (ToskaLogAspect.hasAspect())
                {
                    ToskaLogAspect.aspectOf().ajc$before$com_sysabex_toska_aspect_ToskaLogAspect$1$b314f86e();
                }
                super.ejbPassivate();
            }
            finally
            {
                if (ToskaLogAspect.hasAspect())
                {
                    ToskaLogAspect.aspectOf().ajc$after$com_sysabex_toska_aspect_ToskaLogAspect$2$b314f86e();
                }
            }
        }
        finally
        {
            ToskaLogAspect.ajc$perCflowStack.pop();
        }
    }

    public void ejbRemove()
        throws RemoteException, EJBException
    {
        ToskaLogAspect.ajc$perCflowPush();
        try
        {
            try
            {
                if (ToskaLogAspect.hasAspect())
                {
                    ToskaLogAspect.aspectOf().ajc$before$com_sysabex_toska_aspect_ToskaLogAspect$1$b314f86e();
                }
                super.ejbRemove();
            }
            finally
            {
                if (ToskaLogAspect.hasAspect())
                {
                    ToskaLogAspect.aspectOf().ajc$after$com_sysabex_toska_aspect_ToskaLogAspect$2$b314f86e();
                }
            }
        }
        finally
        {
            ToskaLogAspect.ajc$perCflowStack.pop();
        }
    }

    public void setSessionContext(SessionContext ctx)
        throws RemoteException, EJBException
    {
        ToskaLogAspect.ajc$perCflowPush();
        try
        {
            try
            {
                if (ToskaLogAspect.hasAspect())
                {
                    ToskaLogAspect.aspectOf().ajc$before$com_sysabex_toska_aspect_ToskaLogAspect$1$b314f86e();
                }
                super.setSessionContext(ctx);
            }
            finally
            {
                if (ToskaLogAspect.hasAspect())
                {
                    ToskaLogAspect.aspectOf().ajc$after$com_sysabex_toska_aspect_ToskaLogAspect$2$b314f86e();
                }
            }
        }
        finally
        {
            ToskaLogAspect.ajc$perCflowStack.pop();
        }
    }

    /**
     * Empty on purpose, and not logged.
     */
    public void unsetSessionContext()
    {
    }
}
