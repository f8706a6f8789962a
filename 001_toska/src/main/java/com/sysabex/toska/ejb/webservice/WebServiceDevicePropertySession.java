/*
 * Runs the lifecycle callbacks of WebServiceDevicePropertyBean inside ToskaLogAspect logging
 * hooks. Each wrapped callback pushes onto the aspect's per-flow stack, calls before() and after()
 * around the super call when hasAspect() finds an instance, and pops in an outer finally.
 * unsetSessionContext is empty and is the only callback left outside the hooks.
 */
package com.sysabex.toska.ejb.webservice;

import com.sysabex.toska.aspect.ToskaLogAspect;

import java.rmi.RemoteException;

import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

public class WebServiceDevicePropertySession
  extends WebServiceDevicePropertyBean
  implements SessionBean
{
  public void ejbActivate()
    throws RemoteException, EJBException
  {
    // The push precedes the outer try, so every pop in that finally follows a push.
    ToskaLogAspect.perCflowPush();
    try
    {
      try
      {
        // before() only runs when hasAspect() reports an instance for the current flow.
        if (ToskaLogAspect.hasAspect()) {
          ToskaLogAspect.aspectOf().before();
        }
        super.ejbActivate();
      }
      finally
      {
        // A finally block, so after() still runs when the inherited activation throws.
        if (ToskaLogAspect.hasAspect()) {
          ToskaLogAspect.aspectOf().after();
        }
      }
    }
    finally
    {
      // Runs even if after() throws, so the stack entry is always removed.
      ToskaLogAspect.perCflowStack.pop();
    }
  }
  
  /**
   * Same push, before, after and pop wrapping, here around passivation.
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
   * ctx reaches the superclass without any check here.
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
   * No body and no hooks, so the stack is not touched.
   */
  public void unsetSessionContext() {}
  
  /**
   * Wraps removal like the others; the outer finally pops whether removal succeeds or fails.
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
