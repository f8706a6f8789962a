/*
 * Wraps EquipmentOperationsBean as the deployable session bean class. Each SessionBean callback
 * the container drives (activate, passivate, remove, context injection) is passed straight to the
 * superclass.
 */
package com.sysabex.toska.ejb;

import java.rmi.RemoteException;

import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

/**
 * This is the main entry point for the EquipmentOperationsBean component.
 */
public class EquipmentOperationsSession extends EquipmentOperationsBean implements SessionBean {

	/**
	 * SessionBean Methods -------------------
	 */
	@Override
	public void ejbActivate() throws RemoteException, EJBException {
		super.ejbActivate();
	}

	@Override public void ejbPassivate() throws RemoteException, EJBException {   super.ejbPassivate();  }
	@Override public void ejbRemove()    throws RemoteException, EJBException {   super.ejbRemove();     }

	@Override
	public void setSessionContext(SessionContext ctx) throws RemoteException, EJBException {
		super.setSessionContext(ctx);
	}

	/**
	 * Empty and outside the SessionBean interface, so no container callback reaches it.
	 */
	public void unsetSessionContext() {
	}
}
