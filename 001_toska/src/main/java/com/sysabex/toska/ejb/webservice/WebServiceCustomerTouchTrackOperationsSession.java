package com.sysabex.toska.ejb.webservice;

import com.sysabex.toska.aspect.ToskaLogAspect;

import java.rmi.RemoteException;

import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

// Container callbacks wrapped with the AspectJ-woven logging advice of ToskaLogAspect.
public class WebServiceCustomerTouchTrackOperationsSession
  extends WebServiceCustomerTouchTrackOperationsBean
  implements SessionBean
{
  /**
   * The order is the same for every callback: push the aspect, run before advice, delegate, run
   * after advice, then pop.
   */
  public void ejbActivate()
    throws RemoteException, EJBException
  {
    // The push happens before both try blocks so the outer finally never pops an entry that was
    // not pushed.
    ToskaLogAspect.ajc$perCflowPush();
    try {
      try {
        if (ToskaLogAspect.hasAspect()) {
          ToskaLogAspect.aspectOf().ajc$before$com_sysabex_toska_aspect_ToskaLogAspect$1$b314f86e();
        }
        super.ejbActivate();
      } finally {
        // This finally makes the after advice run even when the superclass callback throws an
        // exception.
        if (ToskaLogAspect.hasAspect()) {
          ToskaLogAspect.aspectOf().ajc$after$com_sysabex_toska_aspect_ToskaLogAspect$2$b314f86e();
        }
      }
    } finally {
      // The pop runs on every exit path, which keeps the per-cflow aspect stack balanced between
      // callbacks.
      ToskaLogAspect.ajc$perCflowStack.pop();
    }
  }
  
  public void ejbPassivate()
    throws RemoteException, EJBException
  {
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
  
  public void setSessionContext(SessionContext ctx)
    throws RemoteException, EJBException
  {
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
  
  /**
   * This method is left unwrapped, so no advice runs and nothing is delegated.
   */
  public void unsetSessionContext() {}
  
  public void ejbRemove()
    throws RemoteException, EJBException
  {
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
