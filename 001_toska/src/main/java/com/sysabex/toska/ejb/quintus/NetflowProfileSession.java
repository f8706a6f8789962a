/*
 * Gives NetflowProfileBean's container callbacks a fixed ToskaLogAspect bracket. ejbActivate,
 * ejbPassivate, setSessionContext and ejbRemove each push with perCflowPush, call before, delegate
 * to super, call after and pop perCflowStack, while unsetSessionContext is left empty.
 */
package com.sysabex.toska.ejb.quintus;

import com.sysabex.toska.aspect.ToskaLogAspect;

public class NetflowProfileSession extends NetflowProfileBean
           implements javax.ejb.SessionBean {

  @Override
  public void ejbActivate() throws java.rmi.RemoteException,
           javax.ejb.EJBException {
    // A push that throws exits before the try, so no pop is attempted.
    ToskaLogAspect.perCflowPush();
    try {
      try {
        // hasAspect is tested before each aspectOf call, here and in the finally below.
        if (ToskaLogAspect.hasAspect()) {
          ToskaLogAspect.aspectOf().before();
        }
        super.ejbActivate();
      } finally {
        // Runs after a normal return, an exception from super.ejbActivate, or one from before.
        if (ToskaLogAspect.hasAspect()) {
          ToskaLogAspect.aspectOf().after();
        }
      }
    } finally {
      // Popped outside the after hook's finally, so a failure in after cannot skip it.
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
   * Not an override and does no bracketing, so calling it has no effect.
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
