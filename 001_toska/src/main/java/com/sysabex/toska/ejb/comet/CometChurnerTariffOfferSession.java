/*
 * Exposes CometChurnerTariffOfferBean as an EJB session bean by passing each container lifecycle
 * callback straight to the superclass; no state or logic is added here.
 */
package com.sysabex.toska.ejb.comet;

import java.rmi.RemoteException;

import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

public class CometChurnerTariffOfferSession extends CometChurnerTariffOfferBean implements SessionBean {

	@Override
	public void ejbActivate() throws RemoteException, EJBException {
		super.ejbActivate();
	}

	@Override
	public void ejbPassivate() throws RemoteException, EJBException {
		super.ejbPassivate();
	}

	@Override
	public void setSessionContext(SessionContext ctx) throws RemoteException, EJBException {
		super.setSessionContext(ctx);
	}

	public void unsetSessionContext() {
	}

	@Override
	public void ejbRemove() throws RemoteException, EJBException {
		super.ejbRemove();
	}

}
