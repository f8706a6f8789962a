/*
 * Makes ContractOperationsBean usable as a javax.ejb.SessionBean by forwarding setSessionContext,
 * ejbActivate, ejbPassivate and ejbRemove to the superclass, with no logic of its own.
 */
package com.sysabex.toska.ejb;

/**
 * Session class of Stateless Session Bean "ContractOperations"
 */
public class ContractOperationsSession extends ContractOperationsBean
  implements javax.ejb.SessionBean {

  public void setSessionContext(javax.ejb.SessionContext ctx)
	throws java.rmi.RemoteException, javax.ejb.EJBException {
	super.setSessionContext(ctx);
  }

  /**
   * javax.ejb.SessionBean does not declare this method, and its body is empty, so it clears
   * nothing that setSessionContext passed to the superclass.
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
