package com.sysabex.toska.ejb.core;

import javax.ejb.SessionBean;

/*
 * Lifecycle callbacks delegate to the bean; ToskaLogAspect advises them at weave time.
 */
public class IstePostaOperationsSession extends IstePostaOperationsBean
		implements SessionBean {
	/* (non-Javadoc)
	 * @see javax.ejb.SessionBean#ejbActivate()
	 */
	@Override
	public void ejbActivate() throws java.rmi.RemoteException, javax.ejb.EJBException {
		// The bean's ejbActivate runs only through this delegating call.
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
		// Overriding replaces the bean's setSessionContext, so dropping this call leaves the bean
		// without the container's ctx.
		super.setSessionContext(ctx);
	}

	public void unsetSessionContext() {
	}

	/* (non-Javadoc)
	 * @see javax.ejb.SessionBean#ejbRemove()
	 */
	@Override
	public void ejbRemove() throws java.rmi.RemoteException, javax.ejb.EJBException {
		// Forward removal so the bean's ejbRemove still takes effect.
		super.ejbRemove();
	}


}
