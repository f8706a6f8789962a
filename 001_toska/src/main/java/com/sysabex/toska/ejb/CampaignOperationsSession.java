/*
 * Binds CampaignOperationsBean to the EJB SessionBean contract; the container invokes these four
 * lifecycle callbacks, and each one is passed unchanged to the superclass.
 */
package com.sysabex.toska.ejb;

import java.rmi.RemoteException;

import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

public class CampaignOperationsSession extends CampaignOperationsBean implements
		SessionBean {



	public void ejbActivate() throws RemoteException, EJBException {
		super.ejbActivate();
	}

	public void ejbPassivate() throws RemoteException, EJBException {
		super.ejbPassivate();
	}

	public void ejbRemove() throws RemoteException, EJBException {
		super.ejbRemove();
	}

	/**
	 * The container calls this once, right after creating the instance and before ejbCreate or any
	 * business method runs.
	 */
	public void setSessionContext(SessionContext context)
			throws RemoteException, EJBException {
		super.setSessionContext(context);
	}
	
	public void unsetSessionContext() {
		
	}

}
