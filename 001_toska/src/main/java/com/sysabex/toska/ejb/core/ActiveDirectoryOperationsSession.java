/*
 * Surrounds ActiveDirectoryOperationsBean's lifecycle callbacks with ToskaLogAspect's per-cflow
 * stack and its before()/after() hooks. Each callback pushes an entry, calls before() only if
 * hasAspect is true, then delegates to super. after() then runs under the same guard, and the
 * entry is popped in nested finally blocks. As a result, the stack is back to its prior depth on
 * every exit path. unsetSessionContext has an empty body.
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
public class ActiveDirectoryOperationsSession extends
    ActiveDirectoryOperationsBean implements SessionBean {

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

  /**
   * If before() throws, super.ejbPassivate() is skipped, but after() and the pop still run through
   * the finally blocks.
   */
  public void ejbPassivate() throws EJBException, RemoteException {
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
      throws EJBException, RemoteException {
    ToskaLogAspect.perCflowPush();
    try {
      try {
        if (ToskaLogAspect.hasAspect()) {
          ToskaLogAspect.aspectOf().before();
        }
        // ctx is handed to the superclass unchanged, inside the same aspect bracket as the other
        // callbacks.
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
   * Empty: this method creates no aspect flow and calls no hooks.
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
      // This pop pairs with the push at the top of ejbRemove.
      ToskaLogAspect.perCflowStack.pop();
    }
  }

}
