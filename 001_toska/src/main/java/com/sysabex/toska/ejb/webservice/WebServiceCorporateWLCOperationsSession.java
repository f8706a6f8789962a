/*
 * Wraps the container callbacks of the inherited bean in a ToskaLogAspect logging scope. Each
 * wrapped callback pushes an aspect instance for its control flow, runs before(), delegates to the
 * superclass, runs after() and then pops the instance. Two nested finally blocks guarantee that
 * after() and the pop happen even when the delegated call fails.
 */
package com.sysabex.toska.ejb.webservice;

import com.sysabex.toska.aspect.ToskaLogAspect;

import java.rmi.RemoteException;

import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

// Container callbacks wrapped with the AspectJ-woven logging advice of ToskaLogAspect.
public class WebServiceCorporateWLCOperationsSession
  extends WebServiceCorporateWLCOperationsBean
  implements SessionBean
{
  public void ejbActivate()
    throws RemoteException, EJBException
  {
    ToskaLogAspect.perCflowPush();
    try {
      try {
        if (ToskaLogAspect.hasAspect()) {
          ToskaLogAspect.aspectOf().before();
        }
        super.ejbActivate();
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
   * Same scope as ejbActivate, around passivation.
   */
  public void ejbPassivate()
    throws RemoteException, EJBException
  {
    ToskaLogAspect.perCflowPush();
    try {
      try {
        // aspectOf is reached only after hasAspect confirms an instance is bound, because aspectOf
        // throws otherwise.
        if (ToskaLogAspect.hasAspect()) {
          ToskaLogAspect.aspectOf().before();
        }
        super.ejbPassivate();
      } finally {
        // Placed in the inner finally so after() runs even when before() or the superclass call
        // throws.
        if (ToskaLogAspect.hasAspect()) {
          ToskaLogAspect.aspectOf().after();
        }
      }
    } finally {
      // The pop comes last so after() still finds its instance, and the stack returns to its depth
      // before the call.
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
   * Empty and unwrapped: no superclass call and no before() or after() for this callback.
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
