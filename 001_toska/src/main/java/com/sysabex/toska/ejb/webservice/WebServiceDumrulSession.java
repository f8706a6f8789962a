/*
 * Runs the lifecycle callbacks of WebServiceDumrulBean inside ToskaLogAspect logging hooks. Each
 * wrapped callback pushes onto the aspect's per-flow stack, calls before() and after() around the
 * super call when hasAspect() finds an instance, and pops in an outer finally. unsetSessionContext
 * has an empty body and no hooks.
 */
package com.sysabex.toska.ejb.webservice;

import com.sysabex.toska.aspect.ToskaLogAspect;

import java.rmi.RemoteException;

import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

public class WebServiceDumrulSession
  extends WebServiceDumrulBean
  implements SessionBean
{
  public void ejbActivate()
    throws RemoteException, EJBException
  {
    // The push sits outside the outer try, so the finally pop never runs without a matching push.
    ToskaLogAspect.perCflowPush();
    try
    {
      try
      {
        // Without an aspect instance, before() is skipped and only the inherited logic runs.
        if (ToskaLogAspect.hasAspect()) {
          ToskaLogAspect.aspectOf().before();
        }
        super.ejbActivate();
      }
      finally
      {
        // In a finally, so after() runs even when super.ejbActivate() throws.
        if (ToskaLogAspect.hasAspect()) {
          ToskaLogAspect.aspectOf().after();
        }
      }
    }
    finally
    {
      // Pops even if after() throws, keeping the per-flow stack balanced.
      ToskaLogAspect.perCflowStack.pop();
    }
  }
  
  /**
   * Passivation gets the same wrapping as activation.
   */
  public void ejbPassivate()
    throws RemoteException, EJBException
  {
    ToskaLogAspect.perCflowPush();
    try
    {
      try
      {
        if (ToskaLogAspect.hasAspect()) {
          ToskaLogAspect.aspectOf().before();
        }
        super.ejbPassivate();
      }
      finally
      {
        if (ToskaLogAspect.hasAspect()) {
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
   * Hands ctx to the superclass unchanged and unchecked.
   */
  public void setSessionContext(SessionContext ctx)
    throws RemoteException, EJBException
  {
    ToskaLogAspect.perCflowPush();
    try
    {
      try
      {
        if (ToskaLogAspect.hasAspect()) {
          ToskaLogAspect.aspectOf().before();
        }
        super.setSessionContext(ctx);
      }
      finally
      {
        if (ToskaLogAspect.hasAspect()) {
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
   * Empty and outside the hooks.
   */
  public void unsetSessionContext() {}
  
  /**
   * Removal is wrapped the same way; the push here is undone by the outer finally whatever the
   * outcome.
   */
  public void ejbRemove()
    throws RemoteException, EJBException
  {
    ToskaLogAspect.perCflowPush();
    try
    {
      try
      {
        if (ToskaLogAspect.hasAspect()) {
          ToskaLogAspect.aspectOf().before();
        }
        super.ejbRemove();
      }
      finally
      {
        if (ToskaLogAspect.hasAspect()) {
          ToskaLogAspect.aspectOf().after();
        }
      }
    }
    finally
    {
      ToskaLogAspect.perCflowStack.pop();
    }
  }
}
