/*
 * Runs the lifecycle callbacks of WebServiceEmailWebOperationsBean inside ToskaLogAspect logging
 * hooks. Each wrapped callback pushes onto the aspect's per-flow stack, calls before() and after()
 * around the super call when hasAspect() finds an instance, and pops in an outer finally.
 * unsetSessionContext is empty and does not use the hooks.
 */
package com.sysabex.toska.ejb.webservice;

import com.sysabex.toska.aspect.ToskaLogAspect;

import java.rmi.RemoteException;

import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

public class WebServiceEmailWebOperationsSession
  extends WebServiceEmailWebOperationsBean
  implements SessionBean
{
  public void ejbActivate()
    throws RemoteException, EJBException
  {
    // The push happens before the outer try, so the pop in its finally only undoes a push that has
    // taken place.
    ToskaLogAspect.perCflowPush();
    try
    {
      try
      {
        // When hasAspect() is false, before() is skipped but activation still proceeds.
        if (ToskaLogAspect.hasAspect()) {
          ToskaLogAspect.aspectOf().before();
        }
        super.ejbActivate();
      }
      finally
      {
        // In a finally, so after() runs on both normal return and exception from the superclass.
        if (ToskaLogAspect.hasAspect()) {
          ToskaLogAspect.aspectOf().after();
        }
      }
    }
    finally
    {
      // Runs even if after() throws, so no entry is left on the stack.
      ToskaLogAspect.perCflowStack.pop();
    }
  }
  
  /**
   * The same four-step wrapping as ejbActivate.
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
   * ctx is passed on to the superclass without a check.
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
   * No body and no logging hooks.
   */
  public void unsetSessionContext() {}
  
  /**
   * Removal follows the same pattern; the outer finally pops whether it succeeds or throws.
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
