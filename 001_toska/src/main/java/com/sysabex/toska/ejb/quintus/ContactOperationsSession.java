/*
 * Wraps the SessionBean callbacks of ContactOperationsBean so each call to the superclass sits
 * between ToskaLogAspect's before and after hooks. A callback pushes with perCflowPush before
 * entering its try blocks and pops perCflowStack in the outermost finally, so once the push
 * returns, the push and pop pair up on every exit path.
 */
package com.sysabex.toska.ejb.quintus;

import com.sysabex.toska.aspect.ToskaLogAspect;

public class ContactOperationsSession extends ContactOperationsBean
         implements javax.ejb.SessionBean {

  @Override
  public void ejbActivate() throws java.rmi.RemoteException,
           javax.ejb.EJBException {
    // Precedes the try, so a throwing push leaves nothing to pop.
    ToskaLogAspect.perCflowPush();
    try {
      try {
        // hasAspect guards aspectOf, so before is skipped when hasAspect returns false.
        if (ToskaLogAspect.hasAspect()) {
          ToskaLogAspect.aspectOf().before();
        }
        super.ejbActivate();
      } finally {
        // after runs whether super.ejbActivate returns or throws, and also when before threw.
        if (ToskaLogAspect.hasAspect()) {
          ToskaLogAspect.aspectOf().after();
        }
      }
    } finally {
      // Last step on every exit path, including an exception from after.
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
        // ctx goes to the superclass unchanged inside the same bracket.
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
