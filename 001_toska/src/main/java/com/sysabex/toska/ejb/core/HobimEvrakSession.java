package com.sysabex.toska.ejb.core;

import javax.ejb.SessionBean;

/*
 * Lifecycle callbacks delegate to the bean; ToskaLogAspect advises them at weave time.
 */
public class HobimEvrakSession extends HobimEvrakBean implements SessionBean {


	/* (non-Javadoc)
	 * @see javax.ejb.SessionBean#ejbActivate()
	 */
	@Override
	public void ejbActivate() throws java.rmi.RemoteException, javax.ejb.EJBException {
		// Without the super call, the bean's ejbActivate would not run for this session.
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
		// This override replaces the bean's setSessionContext, so the super call is the bean's
		// only route to ctx from here.
		super.setSessionContext(ctx);
	}

	public void unsetSessionContext() {
	}

	/* (non-Javadoc)
	 * @see javax.ejb.SessionBean#ejbRemove()
	 */
	@Override
	public void ejbRemove() throws java.rmi.RemoteException, javax.ejb.EJBException {
		// Forward removal so the bean's ejbRemove still runs.
		super.ejbRemove();
	}


}
