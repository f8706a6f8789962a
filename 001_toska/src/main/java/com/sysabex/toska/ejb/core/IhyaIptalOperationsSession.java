package com.sysabex.toska.ejb.core;

import javax.ejb.SessionBean;

/*
 * Lifecycle callbacks delegate to the bean; ToskaLogAspect advises them at weave time.
 */
public class IhyaIptalOperationsSession extends IhyaIptalOperationsBean implements SessionBean {


	/* (non-Javadoc)
	 * @see javax.ejb.SessionBean#ejbActivate()
	 */
	@Override
	public void ejbActivate() throws java.rmi.RemoteException, javax.ejb.EJBException {
		// Keep the super call, or the bean's ejbActivate is skipped on activation.
		super.ejbActivate();
	}

	/* (non-Javadoc)
	 * @see javax.ejb.SessionBean#ejbPassivate()
	 */
	@Override
	public void ejbPassivate() throws java.rmi.RemoteException, javax.ejb.EJBException {
		super.ejbPassivate();
	}

	/* (non-Javadoc)
	 * @see javax.ejb.SessionBean#setSessionContext(javax.ejb.SessionContext)
	 */
	@Override
	public void setSessionContext(javax.ejb.SessionContext ctx) throws java.rmi.RemoteException, javax.ejb.EJBException {
		// This override hides the bean's version, so forwarding is what passes the container's ctx
		// on to the bean's setSessionContext.
		super.setSessionContext(ctx);
	}

	public void unsetSessionContext() {
	}

	/* (non-Javadoc)
	 * @see javax.ejb.SessionBean#ejbRemove()
	 */
	@Override
	public void ejbRemove() throws java.rmi.RemoteException, javax.ejb.EJBException {
		// Removal must reach the bean's ejbRemove through this call.
		super.ejbRemove();
	}


}
