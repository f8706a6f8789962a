/*
 * Makes MarketingOperationsBean a container-managed session bean by implementing
 * javax.ejb.SessionBean and forwarding each container callback to the inherited bean code.
 */
package com.sysabex.toska.ejb;

public class MarketingOperationsSession extends MarketingOperationsBean implements javax.ejb.SessionBean {

	public MarketingOperationsSession() {
		super();
	}

	/**
	 * Passing the context up lets the inherited bean code use it, while unsetSessionContext has an
	 * empty body.
	 */
	public void setSessionContext(javax.ejb.SessionContext ctx)
			throws java.rmi.RemoteException, javax.ejb.EJBException {

		super.setSessionContext(ctx);
	}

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
