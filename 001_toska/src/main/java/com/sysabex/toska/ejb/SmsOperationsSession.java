package com.sysabex.toska.ejb;

import java.rmi.RemoteException;

import javax.ejb.EJBException;
import javax.ejb.SessionContext;

/**
 * Container-facing subclass: adds javax.ejb.SessionBean to SmsOperationsBean and forwards every
 * lifecycle callback to it.
 */
public class SmsOperationsSession extends SmsOperationsBean implements
		javax.ejb.SessionBean {
	/**
	 * @exception RemoteException
	 *                in the case of a remote problem
	 * @exception EJBException
	 *                EJB exceptions, usually wrappers for your checked
	 *                exceptions
	 * 
	 */
	@Override
	public void ejbActivate() throws RemoteException, EJBException {
		// Each override calls super so the parent bean's handling still runs; leaving the call out
		// would skip it.
		super.ejbActivate();
	}

	/**
	 * @exception RemoteException
	 *                in the case of a remote problem
	 * @exception EJBException
	 *                EJB exceptions, usually wrappers for your checked
	 *                exceptions
	 * 
	 */
	@Override
	public void ejbPassivate() throws RemoteException, EJBException {
		super.ejbPassivate();
	}

	/**
	 * @exception RemoteException
	 *                in the case of a remote problem
	 * @exception EJBException
	 *                EJB exceptions, usually wrappers for your checked
	 *                exceptions
	 * 
	 */
	@Override
	public void setSessionContext(SessionContext ctx) throws RemoteException,
			EJBException {
		super.setSessionContext(ctx);
	}

	/**
	 * Empty; javax.ejb.SessionBean declares no such method, so this is not a session lifecycle
	 * callback.
	 */
	public void unsetSessionContext() {
	}

	/**
	 * @exception RemoteException
	 *                in the case of a remote problem
	 * @exception EJBException
	 *                EJB exceptions, usually wrappers for your checked
	 *                exceptions
	 * 
	 */
	@Override
	public void ejbRemove() throws RemoteException, EJBException {
		super.ejbRemove();
	}

}
