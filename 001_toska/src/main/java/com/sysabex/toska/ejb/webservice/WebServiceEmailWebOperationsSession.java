package com.sysabex.toska.ejb.webservice;

import com.sysabex.toska.aspect.ToskaLogAspect;

import java.rmi.RemoteException;

import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

/**
 * Wraps each lifecycle callback of WebServiceEmailWebOperationsBean in ToskaLogAspect before and
 * after advice.
 */
public class WebServiceEmailWebOperationsSession
  extends WebServiceEmailWebOperationsBean
  implements SessionBean
{
  public void ejbActivate()
    throws RemoteException, EJBException
  {
    // Push before advice so hasAspect() sees an instance; the outer finally pops it even when the
    // advice or the call throws.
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
        // After advice sits in finally, so it fires on a normal return and when
        // super.ejbActivate() throws.
        if (ToskaLogAspect.hasAspect()) {
          ToskaLogAspect.aspectOf().ajc$after$com_sysabex_toska_aspect_ToskaLogAspect$2$b314f86e();
        }
      }
    }
    finally
    {
      // Keep this pop unconditional and last; a missed pop leaves a stale aspect instance for
      // later calls.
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
   * Nothing is pushed or advised here, so there is nothing to pop.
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
