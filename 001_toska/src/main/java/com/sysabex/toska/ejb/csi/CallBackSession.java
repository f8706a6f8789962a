/*
 * Registers CallBackBean with an EJB 2.x container as a session bean. The container's activation,
 * passivation, context and removal callbacks all pass straight to the inherited methods, so any
 * state or resource handling lives in the parent class.
 */
package com.sysabex.toska.ejb.csi;

import java.rmi.RemoteException;

import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

public class CallBackSession extends CallBackBean implements
      SessionBean {


   public CallBackSession() {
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
      // Called by the container after construction, ahead of any business call.
      super.setSessionContext(ctx);
   }

   /**
    * A no-op outside the SessionBean contract; the container never calls it.
    */
   public void unsetSessionContext() {
      return;
   }

   @Override
   public void ejbRemove() throws RemoteException, EJBException {
      super.ejbRemove();

   }
}
