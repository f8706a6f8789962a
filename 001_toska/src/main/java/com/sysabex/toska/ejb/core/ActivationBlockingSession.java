/*
 * Wraps each container lifecycle callback of ActivationBlockingBean in a ToskaLogAspect control
 * flow. The order is: perCflowPush, before() if hasAspect, the superclass call, after() if
 * hasAspect, and finally a pop of perCflowStack. The inner finally ties after() to the superclass
 * call, and the outer finally ties the pop to the push. unsetSessionContext has an empty body.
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
public class ActivationBlockingSession extends ActivationBlockingBean implements
    SessionBean {

  /**
   * Each callback here follows the same order, so the stack depth on exit equals the depth on
   * entry, whether the call returns or throws.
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
        // The hook guard is repeated in the finally block, so after() is skipped whenever
        // hasAspect is false at that moment.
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
      // The pop runs even if after() throws, and that exception then propagates.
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

  public void unsetSessionContext() {
  }

  /**
   * ejbRemove follows the same push/hook/pop order as the other callbacks.
   */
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
      ToskaLogAspect.perCflowStack.pop();
    }
  }

}
