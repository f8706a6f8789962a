/*
 * Wraps the inherited bean's container callbacks in a ToskaLogAspect logging scope. Each wrapped
 * callback first pushes an aspect instance for its control flow, then runs before(), the
 * superclass callback and after(), and finally pops the instance. The order matters: after() must
 * run before the pop, and the pop must run on every exit.
 */
package com.sysabex.toska.ejb.webservice;

import com.sysabex.toska.aspect.ToskaLogAspect;

import java.rmi.RemoteException;

import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

// Container callbacks wrapped with the AspectJ-woven logging advice of ToskaLogAspect.
public class WebServiceCustomerDAISession
  extends WebServiceCustomerDAIBean
  implements SessionBean
{
  public void ejbActivate()
    throws RemoteException, EJBException
  {
    // Pushing before the try means a failed push skips the pop, keeping push and pop counts equal.
    ToskaLogAspect.perCflowPush();
    try {
      try {
        if (ToskaLogAspect.hasAspect()) {
          ToskaLogAspect.aspectOf().before();
        }
        // The delegated call may throw RemoteException or EJBException; both pass through after
        // the two finally blocks run.
        super.ejbActivate();
      } finally {
        if (ToskaLogAspect.hasAspect()) {
          ToskaLogAspect.aspectOf().after();
        }
      }
    } finally {
      // Without this pop, each call would leave an extra aspect instance on perCflowStack.
      ToskaLogAspect.perCflowStack.pop();
    }
  }
  
  public void ejbPassivate()
    throws RemoteException, EJBException
  {
    ToskaLogAspect.perCflowPush();
    try {
      try {
        if (ToskaLogAspect.hasAspect()) {
          ToskaLogAspect.aspectOf().before();
        }
        super.ejbPassivate();
      } finally {
        if (ToskaLogAspect.hasAspect()) {
          ToskaLogAspect.aspectOf().after();
        }
      }
    } finally {
      ToskaLogAspect.perCflowStack.pop();
    }
  }
  
  public void setSessionContext(SessionContext ctx)
    throws RemoteException, EJBException
  {
    ToskaLogAspect.perCflowPush();
    try {
      try {
        if (ToskaLogAspect.hasAspect()) {
          ToskaLogAspect.aspectOf().before();
        }
        super.setSessionContext(ctx);
      } finally {
        if (ToskaLogAspect.hasAspect()) {
          ToskaLogAspect.aspectOf().after();
        }
      }
    } finally {
      ToskaLogAspect.perCflowStack.pop();
    }
  }
  
  /**
   * Empty: no delegation and no logging scope.
   */
  public void unsetSessionContext() {}
  
  public void ejbRemove()
    throws RemoteException, EJBException
  {
    ToskaLogAspect.perCflowPush();
    try {
      try {
        if (ToskaLogAspect.hasAspect()) {
          ToskaLogAspect.aspectOf().before();
        }
        // Same scope as the other callbacks; after() and the pop still run if removal throws.
        super.ejbRemove();
      } finally {
        if (ToskaLogAspect.hasAspect()) {
          ToskaLogAspect.aspectOf().after();
        }
      }
    } finally {
      ToskaLogAspect.perCflowStack.pop();
    }
  }
}
