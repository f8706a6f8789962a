/*
 * Exposes WebServiceSimcardOperationsBean as an EJB session bean by forwarding each container
 * lifecycle callback, unchanged, to the same superclass method, so this class adds no state or
 * logic.
 */
package com.sysabex.toska.ejb.webservice;

import java.rmi.RemoteException;

import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

public class WebServiceSimcardOperationsSession extends WebServiceSimcardOperationsBean implements SessionBean
{
  public void ejbActivate()  throws RemoteException, EJBException
  {
    super.ejbActivate();
  }
  public void ejbPassivate()  throws RemoteException, EJBException
  {
    super.ejbPassivate();
  }
  public void setSessionContext(SessionContext ctx) throws RemoteException, EJBException 
  {
    super.setSessionContext(ctx);
  }
  /**
   * Outside the SessionBean interface, and empty, so the context handed to setSessionContext stays
   * untouched.
   */
  public void unsetSessionContext()
  {
  }
  public void ejbRemove()  throws RemoteException, EJBException
  {
    super.ejbRemove();
  }
}
