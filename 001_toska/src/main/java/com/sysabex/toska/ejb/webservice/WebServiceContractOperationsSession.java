/*
 * Runs the inherited bean's container callbacks inside a logging scope from ToskaLogAspect. Each
 * wrapped callback pushes an aspect instance for its control flow, calls before(), delegates to
 * the superclass, calls after() and then pops the instance. The nested try/finally blocks keep
 * every push paired with a pop, whether the callback returns or throws.
 */
package com.sysabex.toska.ejb.webservice;

import com.sysabex.toska.aspect.ToskaLogAspect;

import java.rmi.RemoteException;

import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

// Container callbacks wrapped with the AspectJ-woven logging advice of ToskaLogAspect.
public class WebServiceContractOperationsSession
  extends WebServiceContractOperationsBean
  implements SessionBean
{
  /**
   * The push sits outside both try blocks, so the outer finally pops only when the push itself
   * succeeded.
   */
  public void ejbActivate()
    throws RemoteException, EJBException
  {
    ToskaLogAspect.perCflowPush();
    try {
      try {
        // hasAspect guards aspectOf, which in the AspectJ runtime throws when no instance is bound
        // to the current flow.
        if (ToskaLogAspect.hasAspect()) {
          ToskaLogAspect.aspectOf().before();
        }
        super.ejbActivate();
      } finally {
        // after() runs even when before() or super.ejbActivate() throws; the exception then still
        // reaches the container.
        if (ToskaLogAspect.hasAspect()) {
          ToskaLogAspect.aspectOf().after();
        }
      }
    } finally {
      // Popping after after() keeps the instance reachable for it and leaves perCflowStack
      // balanced on every exit path.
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
   * Empty: it neither delegates to the superclass nor opens a logging scope, so nothing is logged
   * for it.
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
