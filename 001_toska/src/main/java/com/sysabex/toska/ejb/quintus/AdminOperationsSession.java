package com.sysabex.toska.ejb.quintus;

import com.sysabex.toska.aspect.ToskaLogAspect;

/**
 * Session bean whose lifecycle callbacks wrap the inherited ones in logging advice. Every override
 * below follows the same push, before, call, after, pop order.
 */
public class AdminOperationsSession extends AdminOperationsBean implements javax.ejb.SessionBean {

  @Override
  public void ejbActivate() throws java.rmi.RemoteException,
           javax.ejb.EJBException {
    // Pushes a fresh logging aspect instance for this call's control flow. It is matched by
    // exactly one pop below.
    ToskaLogAspect.ajc$perCflowPush();
    try {
      try {
        // aspectOf() throws when no instance is bound, hence the guard.
        if (ToskaLogAspect.hasAspect()) {
          ToskaLogAspect.aspectOf().ajc$before$com_sysabex_toska_aspect_ToskaLogAspect$1$b314f86e();
        }
        super.ejbActivate();
      } finally {
        if (ToskaLogAspect.hasAspect()) {
          // The after advice runs in finally, so it also fires when the super call throws.
          ToskaLogAspect.aspectOf().ajc$after$com_sysabex_toska_aspect_ToskaLogAspect$2$b314f86e();
        }
      }
    } finally {
      // The pop sits in the outermost finally, so the stack shrinks even when the bean call or the
      // after advice throws. Without it, a stale aspect instance would stay on top for later
      // calls.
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
