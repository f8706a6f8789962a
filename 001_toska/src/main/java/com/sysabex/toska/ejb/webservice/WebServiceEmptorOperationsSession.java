package com.sysabex.toska.ejb.webservice;

import com.sysabex.toska.aspect.ToskaLogAspect;

import java.rmi.RemoteException;

import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

/**
 * Wraps each lifecycle callback of WebServiceEmptorOperationsBean in ToskaLogAspect before and
 * after advice.
 */
public class WebServiceEmptorOperationsSession
  extends WebServiceEmptorOperationsBean
  implements SessionBean
{
  public void ejbActivate()
    throws RemoteException, EJBException
  {
    // The push comes before any advice so hasAspect() finds an instance; the outer finally pops it
    // even if anything inside throws.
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
        // After advice is in finally, so it runs whether super.ejbActivate() returns or throws.
        if (ToskaLogAspect.hasAspect()) {
          ToskaLogAspect.aspectOf().ajc$after$com_sysabex_toska_aspect_ToskaLogAspect$2$b314f86e();
        }
      }
    }
    finally
    {
      // This pop must stay unconditional and last: exactly one pop per push, or later calls see a
      // stale instance.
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
   * No push, advice or pop happens here, unlike the other callbacks.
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
