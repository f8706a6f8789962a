package com.sysabex.toska.ejb.core;

import javax.ejb.SessionBean;

/*
 * Lifecycle callbacks delegate to the bean; ToskaLogAspect advises them at weave time.
 */
public class IntPeymentCallSession extends IntPeymentCallBean implements
		SessionBean {

	/* (non-Javadoc)
	 * @see javax.ejb.SessionBean#ejbActivate()
	 */
	@Override
	public void ejbActivate() throws java.rmi.RemoteException, javax.ejb.EJBException {
		// Without the super call, the bean's activation handling would not run.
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
		// The container calls this override rather than the bean's method, so ctx reaches the bean
		// only by this forward.
		super.setSessionContext(ctx);
	}

	public void unsetSessionContext() {
	}

	/* (non-Javadoc)
	 * @see javax.ejb.SessionBean#ejbRemove()
	 */
	@Override
	public void ejbRemove() throws java.rmi.RemoteException, javax.ejb.EJBException {
		// The bean's ejbRemove runs only because this forwards to it.
		super.ejbRemove();
	}


}
