/*
 * Runs the lifecycle callbacks of FFieldOperationsBean inside ToskaLogAspect bookkeeping. Each
 * callback goes push, before hook, superclass call, after hook, pop. The inner finally guarantees
 * the after hook and the outer finally guarantees the pop, whatever throws in between.
 */
package com.sysabex.toska.ejb.quintus;

import com.sysabex.toska.aspect.ToskaLogAspect;

public class FFieldOperationsSession extends FFieldOperationsBean
       implements javax.ejb.SessionBean {

  @Override
  public void ejbActivate() throws java.rmi.RemoteException,
           javax.ejb.EJBException {
    // Done before any try, so the pop in the outer finally only runs once this push has returned.
    ToskaLogAspect.perCflowPush();
    try {
      try {
        if (ToskaLogAspect.hasAspect()) {
          ToskaLogAspect.aspectOf().before();
        }
        // Reached only if before did not throw, and its exceptions still pass through both finally
        // blocks before leaving.
        super.ejbActivate();
      } finally {
        if (ToskaLogAspect.hasAspect()) {
          ToskaLogAspect.aspectOf().after();
        }
      }
    } finally {
      // If after throws, this pop still runs, and the exception from after replaces any from the
      // superclass call.
      ToskaLogAspect.perCflowStack.pop();
    }
  }

  @Override
  public void ejbPassivate() throws java.rmi.RemoteException, javax.ejb.EJBException {
    ToskaLogAspect.perCflowPush();
    try {
      try {
        if (ToskaLogAspect.hasAspect()) {
          ToskaLogAspect.aspectOf().before();
        }
        // Same push, hooks and pop as ejbActivate, around the passivation callback.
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

  @Override
  public void setSessionContext(javax.ejb.SessionContext ctx) throws java.rmi.RemoteException,
           javax.ejb.EJBException {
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

  @Override
  public void ejbRemove() throws java.rmi.RemoteException, javax.ejb.EJBException {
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
