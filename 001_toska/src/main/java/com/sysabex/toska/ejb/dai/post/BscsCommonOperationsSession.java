/*
 * A session-bean wrapper around BscsCommonOperationsBean. The container calls the SessionBean
 * callbacks here, and each one passes straight to the superclass method.
 */
package com.sysabex.toska.ejb.dai.post;

import javax.ejb.SessionBean;

/**
 * Bean implementation class for Enterprise Bean: BscsCommonOperationsSession
 */
public class BscsCommonOperationsSession extends BscsCommonOperationsBean implements SessionBean {
	/**
	 * @see javax.ejb.SessionBean#ejbActivate()
	 */
	public void ejbActivate() throws java.rmi.RemoteException, javax.ejb.EJBException {
		super.ejbActivate();
	}

	/**
	 * @see javax.ejb.SessionBean#ejbPassivate()
	 */
	public void ejbPassivate() throws java.rmi.RemoteException, javax.ejb.EJBException {
		super.ejbPassivate();
	}

	/**
	 * @see javax.ejb.SessionBean#setSessionContext(javax.ejb.SessionContext)
	 */
	public void setSessionContext(javax.ejb.SessionContext ctx) throws java.rmi.RemoteException, javax.ejb.EJBException {
		// The context reaches the superclass unchanged, so any code there that uses it sees the
		// container's instance.
		super.setSessionContext(ctx);
	}

	/**
	 * It has an empty body, so calling it leaves state untouched.
	 */
	public void unsetSessionContext() {
	}

	/**
	 * @see javax.ejb.SessionBean#ejbRemove()
	 */
	public void ejbRemove() throws java.rmi.RemoteException, javax.ejb.EJBException {
		super.ejbRemove();
	}
}
