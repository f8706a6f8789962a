/*
 * Runs BusinessPartnerOperationsBean's lifecycle callbacks inside a ToskaLogAspect control flow.
 * For each override, perCflowPush opens an entry, and hasAspect decides whether before() and
 * after() are called around the superclass method. perCflowStack.pop closes the entry in an outer
 * finally. That makes the push and pop a strict pair even when one of the hooks or the inherited
 * callback throws. unsetSessionContext has an empty body and skips all of this.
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
public class BusinessPartnerOperationsSession extends
    BusinessPartnerOperationsBean implements SessionBean {

  /**
   * Calls nest as push, before, super, after, pop, and unwinding in reverse keeps the stack
   * consistent.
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
        if (ToskaLogAspect.hasAspect()) {
          ToskaLogAspect.aspectOf().after();
        }
      }
    } finally {
      ToskaLogAspect.perCflowStack.pop();
    }
  }

  /**
   * The session context passes straight to the superclass while the aspect flow is open.
   */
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
          // after() is called here even if super.setSessionContext(ctx) threw.
          ToskaLogAspect.aspectOf().after();
        }
      }
    } finally {
      ToskaLogAspect.perCflowStack.pop();
    }
  }

  /**
   * The body is empty, so the aspect stack is left untouched.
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
      // Because the pop sits in this finally, it runs after any exception from after() or
      // super.ejbRemove().
      ToskaLogAspect.perCflowStack.pop();
    }
  }

}
