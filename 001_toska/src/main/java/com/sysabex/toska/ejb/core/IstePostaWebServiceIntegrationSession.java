package com.sysabex.toska.ejb.core;

import javax.ejb.SessionBean;

/*
 * Lifecycle callbacks delegate to the bean; ToskaLogAspect advises them at weave time.
 */
public class IstePostaWebServiceIntegrationSession extends
		IstePostaWebServiceIntegrationBean implements SessionBean {
	/* (non-Javadoc)
	 * @see javax.ejb.SessionBean#ejbActivate()
	 */
	@Override
	public void ejbActivate() throws java.rmi.RemoteException, javax.ejb.EJBException {
		// Keep the super call, or the bean's activation step is skipped.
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
		// This override stands in for the bean's method, so the container's ctx reaches the bean
		// only through this super call.
		super.setSessionContext(ctx);
	}

	public void unsetSessionContext() {
	}

	/* (non-Javadoc)
	 * @see javax.ejb.SessionBean#ejbRemove()
	 */
	@Override
	public void ejbRemove() throws java.rmi.RemoteException, javax.ejb.EJBException {
		// The bean's ejbRemove runs only because this delegates to it.
		super.ejbRemove();
	}


}
