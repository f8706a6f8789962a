package com.sysabex.toska.ejb.webservice;

import com.sysabex.toska.aspect.ToskaLogAspect;

import java.rmi.RemoteException;

import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

// Container callbacks wrapped with the AspectJ-woven logging advice of ToskaLogAspect.
public class WebServiceContractOperationsSession
  extends WebServiceContractOperationsBean
  implements SessionBean
{
  /**
   * Each container callback is wrapped the same way: push the aspect, run before advice, delegate,
   * run after advice, then pop.
   */
  public void ejbActivate()
    throws RemoteException, EJBException
  {
    // The push comes before both try blocks, so the pop in the outer finally always has a matching
    // push.
    ToskaLogAspect.ajc$perCflowPush();
    try {
      try {
        if (ToskaLogAspect.hasAspect()) {
          ToskaLogAspect.aspectOf().ajc$before$com_sysabex_toska_aspect_ToskaLogAspect$1$b314f86e();
        }
        super.ejbActivate();
      } finally {
        // The after advice sits in a finally, so it still runs when the superclass callback
        // throws.
        if (ToskaLogAspect.hasAspect()) {
          ToskaLogAspect.aspectOf().ajc$after$com_sysabex_toska_aspect_ToskaLogAspect$2$b314f86e();
        }
      }
    } finally {
      // This pops even when the advice or super throws, which keeps the per-cflow aspect stack
      // balanced.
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
   * This method is left unwrapped, with no advice and no delegation.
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
