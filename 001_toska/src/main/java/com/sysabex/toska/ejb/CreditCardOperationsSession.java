/*
 * Lets the container manage CreditCardOperationsBean as a javax.ejb.SessionBean by forwarding
 * setSessionContext, ejbActivate, ejbPassivate and ejbRemove to the superclass.
 */
package com.sysabex.toska.ejb;

/**
 * Implementation of Stateless Session Bean "CreditCardOperations"
 */

public class CreditCardOperationsSession extends CreditCardOperationsBean
		implements javax.ejb.SessionBean {

  public void setSessionContext(javax.ejb.SessionContext ctx)
      throws java.rmi.RemoteException, javax.ejb.EJBException {
    super.setSessionContext(ctx);
  }

  /**
   * This method is outside the javax.ejb.SessionBean contract and has an empty body, so the
   * context held by the superclass is not cleared.
   */
  public void unsetSessionContext() {}

  public void ejbActivate() throws java.rmi.RemoteException,
      javax.ejb.EJBException {
    super.ejbActivate();
  }

  public void ejbPassivate() throws java.rmi.RemoteException,
      javax.ejb.EJBException {
    super.ejbPassivate();
  }

  public void ejbRemove() throws java.rmi.RemoteException,
      javax.ejb.EJBException {
    super.ejbRemove();
  }
}
