/*
 * Runs each container lifecycle callback of SimPosOperationsBean between a push onto and a pop
 * from ToskaLogAspect's per-cflow stack. Inside that pair, the aspect's before() and after() hooks
 * bracket the inherited call, each guarded by hasAspect. When hasAspect is false the hooks are
 * skipped, but the push and pop still happen. Two nested finally blocks keep after() and the pop
 * running whatever the superclass throws.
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
public class SimPosOperationsSession extends SimPosOperationsBean implements
    SessionBean {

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
        // An exception from the superclass reaches the caller only after after() and the pop have
        // both run in the finally blocks.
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

  /**
   * This callback has an empty body, so nothing is pushed and no pop is owed.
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
      // This pops the entry pushed at the start of ejbRemove. Outside a finally, any failure would
      // leave the stack one entry deeper.
      ToskaLogAspect.perCflowStack.pop();
    }
  }

}
