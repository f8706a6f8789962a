/*
 * Exposes DevicePropertyOperationsBean to the EJB container as a SessionBean; each container
 * callback simply calls the same superclass method with the same argument, so any behaviour or
 * exception comes from the superclass.
 */
package com.sysabex.toska.ejb;

import java.rmi.RemoteException;

import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

/**
 * DevicePropertyOperationsBean'in yasam dongusu metodlarini ust sinifa
 * devreden session bean. Loglama ToskaLogAspect tarafindan eklenir.
 **/
public class DevicePropertyOperationsSession extends DevicePropertyOperationsBean implements SessionBean {

	@Override
	public void ejbActivate() throws RemoteException, EJBException {
		super.ejbActivate();
	}

	@Override
	public void ejbPassivate() throws RemoteException, EJBException {
		super.ejbPassivate();
	}

	@Override
	public void ejbRemove() throws RemoteException, EJBException {
		super.ejbRemove();
	}

	@Override
	public void setSessionContext(SessionContext ctx) throws RemoteException, EJBException {
		super.setSessionContext(ctx);
	}

	/**
	 * Not one of the SessionBean callbacks; its body is empty, so calling it changes no state.
	 */
	public void unsetSessionContext() {}
}
