/*
 * Puts the lifecycle callbacks of AssetOperationsBean inside a ToskaLogAspect control flow. Each
 * override pushes onto the aspect's per-cflow stack before anything else, and runs before() and
 * after() around the super call when hasAspect holds. It pops the stack last in an outer finally.
 * Because of this nesting, an exception from before(), the superclass or after() still leaves the
 * stack balanced. unsetSessionContext has an empty body.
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
public class AssetOperationsSession extends AssetOperationsBean implements
    SessionBean {

  /**
   * The push is placed outside both try blocks, so the pop in the outer finally only runs once a
   * push has succeeded.
   */
  public void ejbActivate() throws RemoteException, EJBException {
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

  public void ejbPassivate() throws RemoteException, EJBException {
    ToskaLogAspect.perCflowPush();
    try {
      try {
        if (ToskaLogAspect.hasAspect()) {
          ToskaLogAspect.aspectOf().before();
        }
        super.ejbPassivate();
      } finally {
        // after() sits in the inner finally, so it runs whether super.ejbPassivate() returns or
        // throws.
        if (ToskaLogAspect.hasAspect()) {
          ToskaLogAspect.aspectOf().after();
        }
      }
    } finally {
      ToskaLogAspect.perCflowStack.pop();
    }
  }

  public void setSessionContext(SessionContext ctx)
      throws RemoteException, EJBException {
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
   * No push, hooks or pop happen here, because the body is empty.
   */
  public void unsetSessionContext() {
  }

  public void ejbRemove() throws RemoteException, EJBException {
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
      // This restores the stack depth that ejbRemove found on entry.
      ToskaLogAspect.perCflowStack.pop();
    }
  }

}
