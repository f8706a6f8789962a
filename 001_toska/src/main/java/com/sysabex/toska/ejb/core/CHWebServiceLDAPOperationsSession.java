/*
 * Brackets the lifecycle callbacks of CHWebServiceLDAPOperationsBean with a ToskaLogAspect control
 * flow. Each callback pushes onto the aspect's per-cflow stack, and calls before() if hasAspect is
 * true. It then invokes the inherited callback, calls after() under the same check, and pops the
 * stack. The two nested finally blocks make sure after() follows the superclass call and the pop
 * follows the push on every exit path. unsetSessionContext has an empty body.
 */
package com.sysabex.toska.ejb.core;

import com.sysabex.toska.aspect.ToskaLogAspect;

import java.rmi.RemoteException;

import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

/**
 * Session bean that runs each lifecycle call inside a ToskaLogAspect control flow.
 */
public class CHWebServiceLDAPOperationsSession extends
    CHWebServiceLDAPOperationsBean implements SessionBean {

  /**
   * For example, if super.ejbActivate() throws, after() still runs, then the pop, and only then
   * does the exception leave this method.
   */
  public void ejbActivate() throws EJBException, RemoteException {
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

  public void ejbPassivate() throws EJBException, RemoteException {
    ToskaLogAspect.perCflowPush();
    try {
      try {
        if (ToskaLogAspect.hasAspect()) {
          ToskaLogAspect.aspectOf().before();
        }
        // If hasAspect is false, only the push, this call and the pop take place.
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
      throws EJBException, RemoteException {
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
   * Empty, so unlike the other callbacks it opens no aspect flow.
   */
  public void unsetSessionContext() {
  }

  public void ejbRemove() throws EJBException, RemoteException {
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
      // This pop matches the push at the start of ejbRemove, so every callback leaves the stack as
      // it found it.
      ToskaLogAspect.perCflowStack.pop();
    }
  }

}
