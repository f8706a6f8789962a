/*
 * Registers TeaRosterOperationsBean with the container as a SessionBean, forwarding every
 * lifecycle callback it overrides to the superclass.
 */
package com.sysabex.toska.ejb;

import java.rmi.RemoteException;

import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

/**
 * <html>
 * <br><b>Description:</b><br>Session bean implementation for TeaRosterOperations bean.
 * </html>
 */
public class TeaRosterOperationsSession extends TeaRosterOperationsBean implements SessionBean {
  
  public void ejbActivate() throws RemoteException, EJBException {
    super.ejbActivate();
  }
  
  /**
   * The container calls this before passivating the instance and calls ejbActivate after restoring
   * it, and the superclass handles both.
   */
  public void ejbPassivate() throws RemoteException, EJBException {
    super.ejbPassivate();
  }
  
  public void setSessionContext(SessionContext ctx) throws RemoteException, EJBException {
    super.setSessionContext(ctx);
  }
  
  public void unsetSessionContext() {
  }
  
  public void ejbRemove() throws RemoteException, EJBException {
    super.ejbRemove();
  }
  
}
