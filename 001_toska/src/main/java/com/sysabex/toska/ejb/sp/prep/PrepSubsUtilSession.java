/*
 * Exposes PrepSubsUtilBean as a session bean by forwarding each container lifecycle callback
 * unchanged to the superclass, so any state kept across activation and passivation is handled
 * there.
 */
package com.sysabex.toska.ejb.sp.prep;

/**
 * Bean implementation class for Enterprise Bean: PrepSubsUtil
 */
public class PrepSubsUtilSession extends PrepSubsUtilBean implements javax.ejb.SessionBean {

	public void ejbActivate() throws java.rmi.RemoteException, javax.ejb.EJBException {
		super.ejbActivate();
	}

	public void ejbPassivate() throws java.rmi.RemoteException, javax.ejb.EJBException {
		super.ejbPassivate();
	}

	public void setSessionContext(javax.ejb.SessionContext ctx) throws java.rmi.RemoteException, javax.ejb.EJBException {
		super.setSessionContext(ctx);
	}

	/**
	 * Empty, and javax.ejb.SessionBean declares no such method, so nothing reaches the superclass
	 * here.
	 */
	public void unsetSessionContext() {
	}

	public void ejbRemove() throws java.rmi.RemoteException, javax.ejb.EJBException {
		super.ejbRemove();
	}	
}
