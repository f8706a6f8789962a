/*
 * Wraps DefinitionOperationsBean as a session EJB; each container lifecycle call is delegated to
 * the superclass with no added logic.
 */
package com.sysabex.toska.ejb.usl;

import java.rmi.RemoteException;

import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

public class DefinitionOperationsSession extends DefinitionOperationsBean implements SessionBean
{
		public void ejbActivate() throws RemoteException, EJBException 
		{
			super.ejbActivate();
		}
		public void ejbPassivate() throws RemoteException, EJBException 
		{
			super.ejbPassivate();
		}
		public void setSessionContext(SessionContext ctx) throws RemoteException, EJBException 
		{
			super.setSessionContext(ctx);
		}
		/**
		 * Not declared by SessionBean, so the container does not call it; it stays empty and calls
		 * nothing in the superclass.
		 */
		public void unsetSessionContext()
		{
		}
		public void ejbRemove() throws RemoteException, EJBException
		{
			super.ejbRemove();
		}
}
