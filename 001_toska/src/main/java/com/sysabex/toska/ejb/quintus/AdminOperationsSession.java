/*
 * Brackets the lifecycle callbacks inherited from AdminOperationsBean with ToskaLogAspect calls.
 * Each one pushes via perCflowPush, runs the before hook, delegates to super, runs the after hook
 * and pops perCflowStack, and nested finally blocks keep that order when a step throws.
 */
package com.sysabex.toska.ejb.quintus;

import com.sysabex.toska.aspect.ToskaLogAspect;

public class AdminOperationsSession extends AdminOperationsBean implements javax.ejb.SessionBean {

  @Override
  public void ejbActivate() throws java.rmi.RemoteException,
           javax.ejb.EJBException {
    // Outside both try blocks, so a push that throws never reaches the pop below.
    ToskaLogAspect.perCflowPush();
    try {
      try {
        // If before throws, super.ejbActivate is skipped, but after and the pop still run.
        if (ToskaLogAspect.hasAspect()) {
          ToskaLogAspect.aspectOf().before();
        }
        super.ejbActivate();
      } finally {
        // In a finally, so after runs even when the superclass call throws, and that exception
        // then propagates.
        if (ToskaLogAspect.hasAspect()) {
          ToskaLogAspect.aspectOf().after();
        }
      }
    } finally {
      // Runs even if after throws, matching the single push above.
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

  /**
   * Empty and no override: no push, hooks or delegation happen here.
   */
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
