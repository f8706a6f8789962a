/*
 * Runs the lifecycle callbacks inherited from WebServiceDCReportsBean inside ToskaLogAspect
 * logging hooks. Each wrapped callback pushes onto the aspect's per-flow stack, calls before() and
 * after() around the super call when hasAspect() finds an instance, and pops the stack in an outer
 * finally. unsetSessionContext is the one callback left unwrapped.
 */
package com.sysabex.toska.ejb.webservice;

import com.sysabex.toska.aspect.ToskaLogAspect;

import java.rmi.RemoteException;

import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

public class WebServiceDCReportsSession
  extends WebServiceDCReportsBean
  implements SessionBean
{
  public void ejbActivate()
    throws RemoteException, EJBException
  {
    // The push comes before the outer try, so the pop in its finally only runs after a push has
    // actually happened, keeping pushes and pops paired.
    ToskaLogAspect.perCflowPush();
    try
    {
      try
      {
        // When hasAspect() reports no instance, before() is skipped but the super call still runs.
        if (ToskaLogAspect.hasAspect()) {
          ToskaLogAspect.aspectOf().before();
        }
        super.ejbActivate();
      }
      finally
      {
        // after() sits in a finally, so it also runs when super.ejbActivate() throws.
        if (ToskaLogAspect.hasAspect()) {
          ToskaLogAspect.aspectOf().after();
        }
      }
    }
    finally
    {
      // The outer finally pops even when after() throws, so the pushed entry never outlives this
      // call.
      ToskaLogAspect.perCflowStack.pop();
    }
  }
  
  /**
   * Passivation is wrapped in the same push, before, after and pop sequence as ejbActivate.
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
   * ctx goes to the superclass unchecked, inside the same wrapping.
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
   * Empty and unwrapped, so calling it neither touches the stack nor invokes before() or after().
   */
  public void unsetSessionContext() {}
  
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
