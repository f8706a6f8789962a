/*
 * Session bean class deployed for PrepaidHistoryBean: the activation, passivation, session-context
 * and removal callbacks each pass straight through to the inherited implementation.
 */
package com.sysabex.toska.ejb.ppas;

import java.rmi.RemoteException;

import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

public class PrepaidHistorySession
  extends PrepaidHistoryBean
  implements SessionBean
{
  public void ejbActivate()
    throws RemoteException, EJBException
  {
    super.ejbActivate();
  }
  
  public void ejbPassivate()
    throws RemoteException, EJBException
  {
    super.ejbPassivate();
  }
  
  public void setSessionContext(SessionContext ctx)
    throws RemoteException, EJBException
  {
    super.setSessionContext(ctx);
  }
  
  /**
   * Unlike the other callbacks, this one is not forwarded to the superclass and does nothing.
   */
  public void unsetSessionContext() {}
  
  public void ejbRemove()
    throws RemoteException, EJBException
  {
    super.ejbRemove();
  }
}
