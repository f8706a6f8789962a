/*
 * Turns WebServiceSearchInWebOperationsBean into a session bean: the class adds no state of its
 * own, and each SessionBean callback is forwarded to the superclass.
 */
package com.sysabex.toska.ejb.webservice;

/**
 * Bean implementation class for Enterprise Bean: WebServiceSearchInWebOperations
 */
public class WebServiceSearchInWebOperationsSession extends
        WebServiceSearchInWebOperationsBean implements
		javax.ejb.SessionBean {

	public WebServiceSearchInWebOperationsSession() {
		super();
	}

	/**
	 * Activation and passivation both delegate directly, so any state restore or release is done
	 * by the superclass.
	 */
	public void ejbActivate() throws java.rmi.RemoteException,
			javax.ejb.EJBException {
		super.ejbActivate();
	}

	public void ejbPassivate() throws java.rmi.RemoteException,
			javax.ejb.EJBException {
		super.ejbPassivate();
	}

	public void setSessionContext(javax.ejb.SessionContext ctx)
			throws java.rmi.RemoteException, javax.ejb.EJBException {
		super.setSessionContext(ctx);
	}

	/**
	 * Empty and outside the SessionBean contract, so it has no effect on the inherited bean.
	 */
	public void unsetSessionContext() {
	}

	public void ejbRemove() throws java.rmi.RemoteException,
			javax.ejb.EJBException {
		super.ejbRemove();
	}

}
