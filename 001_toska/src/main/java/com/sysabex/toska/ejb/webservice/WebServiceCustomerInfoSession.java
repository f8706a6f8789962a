/*
 * Runs the container callbacks of the inherited bean inside a ToskaLogAspect logging scope. Each
 * wrapped callback pushes an aspect instance for its control flow, calls before(), delegates to
 * the superclass, calls after() and then pops the instance. The inner finally guarantees after(),
 * the outer one the pop, for normal returns and exceptions alike.
 */
package com.sysabex.toska.ejb.webservice;

import com.sysabex.toska.aspect.ToskaLogAspect;

import java.rmi.RemoteException;

import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

// Container callbacks wrapped with the AspectJ-woven logging advice of ToskaLogAspect.
public class WebServiceCustomerInfoSession
  extends WebServiceCustomerInfoBean
  implements SessionBean
{
  public void ejbActivate()
    throws RemoteException, EJBException
  {
    ToskaLogAspect.perCflowPush();
    try {
      try {
        // hasAspect guards aspectOf, which in the AspectJ runtime throws when no instance is
        // bound.
        if (ToskaLogAspect.hasAspect()) {
          ToskaLogAspect.aspectOf().before();
        }
        super.ejbActivate();
      } finally {
        // after() runs whether before() or super.ejbActivate() succeeds or throws.
        if (ToskaLogAspect.hasAspect()) {
          ToskaLogAspect.aspectOf().after();
        }
      }
    } finally {
      // Popping last keeps the instance available to after() and restores the stack depth.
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
  
  /**
   * Same scope around the inherited setter; ctx is handed through unchanged.
   */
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
   * Empty: it neither delegates nor opens a logging scope.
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
