/*
 * Makes WebServiceBtkMernisOperationsBean deployable as a session bean: the four SessionBean
 * lifecycle callbacks each hand the call straight to the inherited method.
 */
package com.sysabex.toska.ejb.webservice;

import java.rmi.RemoteException;

import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

public class WebServiceBtkMernisOperationsSession extends
		WebServiceBtkMernisOperationsBean implements SessionBean {

	public void ejbActivate() throws RemoteException, EJBException {

		super.ejbActivate();
	}

	/**
	 * The container calls this before it passivates the instance, so any state the parent must
	 * release or prepare is handled there.
	 */
	public void ejbPassivate() throws RemoteException, EJBException {

		super.ejbPassivate();
	}

	public void setSessionContext(SessionContext ctx) throws RemoteException,
			EJBException {

		super.setSessionContext(ctx);
	}

	public void unsetSessionContext() {

		;
	}

	public void ejbRemove() throws RemoteException, EJBException {

		super.ejbRemove();
	}
}
