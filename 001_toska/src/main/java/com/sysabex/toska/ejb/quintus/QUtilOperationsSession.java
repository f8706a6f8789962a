package com.sysabex.toska.ejb.quintus;

import com.sysabex.toska.aspect.ToskaLogAspect;

/**
 * Session bean wrapping each inherited lifecycle callback with before and after logging advice.
 * All overrides use the same push, before, call, after, pop sequence, nested in two finally
 * blocks.
 */
public class QUtilOperationsSession extends QUtilOperationsBean
           implements javax.ejb.SessionBean {

  @Override
  public void ejbActivate() throws java.rmi.RemoteException,
           javax.ejb.EJBException {
    // Creates the aspect instance for this call's control flow. aspectOf() below returns it.
    ToskaLogAspect.ajc$perCflowPush();
    try {
      try {
        // The guard is needed because aspectOf() throws when no instance is bound.
        if (ToskaLogAspect.hasAspect()) {
          ToskaLogAspect.aspectOf().ajc$before$com_sysabex_toska_aspect_ToskaLogAspect$1$b314f86e();
        }
        super.ejbActivate();
      } finally {
        if (ToskaLogAspect.hasAspect()) {
          // Runs in finally, so an exception from super.ejbActivate() does not skip the after
          // advice.
          ToskaLogAspect.aspectOf().ajc$after$com_sysabex_toska_aspect_ToskaLogAspect$2$b314f86e();
        }
      }
    } finally {
      // The pop is outermost so it runs even if the after advice throws. Keeping push and pop
      // balanced stops later calls from seeing this call's instance.
      ToskaLogAspect.ajc$perCflowStack.pop();
    }
  }

  @Override
  public void ejbPassivate() throws java.rmi.RemoteException, javax.ejb.EJBException {
    ToskaLogAspect.ajc$perCflowPush();
    try {
      try {
        if (ToskaLogAspect.hasAspect()) {
          ToskaLogAspect.aspectOf().ajc$before$com_sysabex_toska_aspect_ToskaLogAspect$1$b314f86e();
        }
        super.ejbPassivate();
      } finally {
        if (ToskaLogAspect.hasAspect()) {
          ToskaLogAspect.aspectOf().ajc$after$com_sysabex_toska_aspect_ToskaLogAspect$2$b314f86e();
        }
      }
    } finally {
      ToskaLogAspect.ajc$perCflowStack.pop();
    }
  }

  @Override
  public void setSessionContext(javax.ejb.SessionContext ctx) throws java.rmi.RemoteException,
           javax.ejb.EJBException {
    ToskaLogAspect.ajc$perCflowPush();
    try {
      try {
        if (ToskaLogAspect.hasAspect()) {
          ToskaLogAspect.aspectOf().ajc$before$com_sysabex_toska_aspect_ToskaLogAspect$1$b314f86e();
        }
        super.setSessionContext(ctx);
      } finally {
        if (ToskaLogAspect.hasAspect()) {
          ToskaLogAspect.aspectOf().ajc$after$com_sysabex_toska_aspect_ToskaLogAspect$2$b314f86e();
        }
      }
    } finally {
      ToskaLogAspect.ajc$perCflowStack.pop();
    }
  }

  public void unsetSessionContext() {
  }

  @Override
  public void ejbRemove() throws java.rmi.RemoteException, javax.ejb.EJBException {
    ToskaLogAspect.ajc$perCflowPush();
    try {
      try {
        if (ToskaLogAspect.hasAspect()) {
          ToskaLogAspect.aspectOf().ajc$before$com_sysabex_toska_aspect_ToskaLogAspect$1$b314f86e();
        }
        super.ejbRemove();
      } finally {
        if (ToskaLogAspect.hasAspect()) {
          ToskaLogAspect.aspectOf().ajc$after$com_sysabex_toska_aspect_ToskaLogAspect$2$b314f86e();
        }
      }
    } finally {
      ToskaLogAspect.ajc$perCflowStack.pop();
    }
  }

}
