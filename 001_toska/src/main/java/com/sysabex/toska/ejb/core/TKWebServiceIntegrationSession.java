/*
 * Fits TKWebServiceIntegrationBean to the SessionBean contract: activation, passivation, context
 * setting and removal go to the inherited methods, while unsetSessionContext does nothing.
 */
package com.sysabex.toska.ejb.core;

import java.rmi.RemoteException;

import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

public class TKWebServiceIntegrationSession extends TKWebServiceIntegrationBean implements
      SessionBean {


   public TKWebServiceIntegrationSession() {
      super();
   }

   @Override
   public void ejbActivate() throws RemoteException, EJBException {
      super.ejbActivate();
   }

   @Override
   public void ejbPassivate() throws RemoteException, EJBException {
      super.ejbPassivate();
   }

   @Override
   public void setSessionContext(final SessionContext ctx) throws RemoteException, EJBException {
      super.setSessionContext(ctx);
   }

   /**
    * Leaves the context given to setSessionContext in place; SessionBean declares no such
    * callback.
    */
   public void unsetSessionContext() {
      return;
   }

   @Override
   public void ejbRemove() throws RemoteException, EJBException {
      super.ejbRemove();

   }
}
