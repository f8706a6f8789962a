/*
 * Adapts WebServiceSuperPasswordBean to SessionBean; every container lifecycle callback simply
 * delegates to the superclass, so changes to lifecycle handling belong in that parent, not here.
 */
package com.sysabex.toska.ejb.webservice;

import java.rmi.RemoteException;

import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

public class WebServiceSuperPasswordSession extends WebServiceSuperPasswordBean implements SessionBean
{
  public void ejbActivate()   throws EJBException, RemoteException
  {
    super.ejbActivate();
  }
  public void ejbPassivate()   throws EJBException, RemoteException
  {
    super.ejbPassivate();
  }
  public void setSessionContext(SessionContext ctx)  throws EJBException, RemoteException
  {
    super.setSessionContext(ctx);
  }
  /**
   * Has no body and is not a SessionBean callback, so the superclass context given by
   * setSessionContext is left in place.
   */
  public void unsetSessionContext()
  {
  }
  public void ejbRemove()  throws EJBException, RemoteException
  {
    super.ejbRemove();
  }
}
