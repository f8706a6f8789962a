/*
 * Runs the container lifecycle callbacks of OfferProcessorBean inside a ToskaLogAspect control
 * flow. Each overriding callback pushes an entry with perCflowPush, calls the aspect's before()
 * hook, delegates to the superclass, calls after(), then pops perCflowStack. The static stack in
 * ToskaLogAspect is the only shared state, so each push must be matched by one pop.
 * unsetSessionContext has an empty body and takes no part in this.
 */
package com.sysabex.toska.ejb.comet;

import com.sysabex.toska.aspect.ToskaLogAspect;

import java.rmi.RemoteException;

import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

/**
 * Session bean that runs each lifecycle call inside a ToskaLogAspect control flow.
 */
public class OfferProcessorSession extends OfferProcessorBean implements SessionBean {

  /**
   * The push comes before the try, so if perCflowPush itself throws, nothing is popped that was
   * never pushed.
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
        // hasAspect is checked again here, and after() runs even when before() or
        // super.ejbActivate() throws.
        if (ToskaLogAspect.hasAspect()) {
          ToskaLogAspect.aspectOf().after();
        }
      }
    } finally {
      // The pop is in the outer finally, so a failing after() still leaves the stack at its former
      // depth.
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
      ToskaLogAspect.perCflowStack.pop();
    }
  }

}
