package com.sysabex.toska.ejb.webservice;

import com.sysabex.toska.aspect.ToskaLogAspect;

import java.rmi.RemoteException;

import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

/**
 * Wraps each lifecycle callback of WebServiceDevicePropertyBean in ToskaLogAspect before and after
 * advice.
 */
public class WebServiceDevicePropertySession
  extends WebServiceDevicePropertyBean
  implements SessionBean
{
  public void ejbActivate()
    throws RemoteException, EJBException
  {
    // Push first so hasAspect() sees an instance during the advice; the outer finally pops it even
    // if anything inside throws.
    ToskaLogAspect.ajc$perCflowPush();
    try
    {
      try
      {
        if (ToskaLogAspect.hasAspect()) {
          ToskaLogAspect.aspectOf().ajc$before$com_sysabex_toska_aspect_ToskaLogAspect$1$b314f86e();
        }
        super.ejbActivate();
      }
      finally
      {
        // After advice runs in finally, both on a normal return and when super.ejbActivate()
        // throws.
        if (ToskaLogAspect.hasAspect()) {
          ToskaLogAspect.aspectOf().ajc$after$com_sysabex_toska_aspect_ToskaLogAspect$2$b314f86e();
        }
      }
    }
    finally
    {
      // Keep the pop unconditional and last; every push needs exactly one pop, or later calls see
      // a stale aspect instance.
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
        if (ToskaLogAspect.hasAspect()) {
          ToskaLogAspect.aspectOf().ajc$before$com_sysabex_toska_aspect_ToskaLogAspect$1$b314f86e();
        }
        super.ejbPassivate();
      }
      finally
      {
        if (ToskaLogAspect.hasAspect()) {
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
        if (ToskaLogAspect.hasAspect()) {
          ToskaLogAspect.aspectOf().ajc$before$com_sysabex_toska_aspect_ToskaLogAspect$1$b314f86e();
        }
        super.setSessionContext(ctx);
      }
      finally
      {
        if (ToskaLogAspect.hasAspect()) {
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
   * Nothing is pushed or advised here, so no pop is needed.
   */
  public void unsetSessionContext() {}
  
  public void ejbRemove()
    throws RemoteException, EJBException
  {
    ToskaLogAspect.ajc$perCflowPush();
    try
    {
      try
      {
        if (ToskaLogAspect.hasAspect()) {
          ToskaLogAspect.aspectOf().ajc$before$com_sysabex_toska_aspect_ToskaLogAspect$1$b314f86e();
        }
        super.ejbRemove();
      }
      finally
      {
        if (ToskaLogAspect.hasAspect()) {
          ToskaLogAspect.aspectOf().ajc$after$com_sysabex_toska_aspect_ToskaLogAspect$2$b314f86e();
        }
      }
    }
    finally
    {
      ToskaLogAspect.ajc$perCflowStack.pop();
    }
  }
}
