/*
 * Connects CounterOperationsBean to the container as a javax.ejb.SessionBean by delegating
 * setSessionContext, ejbActivate, ejbPassivate and ejbRemove to the superclass unchanged.
 */
package com.sysabex.toska.ejb;

/**
 * Session class of Stateless Session Bean "CounterOperations"
 */
public class CounterOperationsSession extends CounterOperationsBean
		implements javax.ejb.SessionBean {

	 public void setSessionContext(javax.ejb.SessionContext ctx) throws java.rmi.RemoteException, javax.ejb.EJBException
	  {
		 super.setSessionContext(ctx);
	  }

	  /**
	   * javax.ejb.SessionBean does not declare this method, and it is empty, so it releases
	   * nothing the superclass received.
	   */
	  public void unsetSessionContext() { }

	  public void ejbActivate() throws java.rmi.RemoteException, javax.ejb.EJBException
	  {
		 super.ejbActivate();
	  }

	  public void ejbPassivate() throws java.rmi.RemoteException, javax.ejb.EJBException
	  {
		 super.ejbPassivate();
	  }

	  public void ejbRemove() throws java.rmi.RemoteException, javax.ejb.EJBException
	  {
		 super.ejbRemove();
	  }
}
