/*
 * Adapts ContractServiceOperationsBean to javax.ejb.SessionBean by handing the container's
 * setSessionContext, ejbActivate, ejbPassivate and ejbRemove calls straight to the superclass.
 */
package com.sysabex.toska.ejb;

/**
 * Session class of Stateless Session Bean "ContractServiceOperations"
 */
public class ContractServiceOperationsSession
    extends ContractServiceOperationsBean implements javax.ejb.SessionBean {

  public void setSessionContext(javax.ejb.SessionContext ctx) throws
      java.rmi.RemoteException, javax.ejb.EJBException {
    super.setSessionContext(ctx);
  }

  /**
   * This method is not part of the javax.ejb.SessionBean contract and does nothing, so the context
   * given to the superclass stays in place.
   */
  public void unsetSessionContext() {
  }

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
