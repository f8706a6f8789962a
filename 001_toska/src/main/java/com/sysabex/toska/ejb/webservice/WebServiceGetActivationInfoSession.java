/*
 * Wraps the inherited bean class as an EJB session bean, routing every lifecycle callback from the
 * container to the superclass version in the same order the container issues them.
 */
package com.sysabex.toska.ejb.webservice;

import javax.ejb.EJBException;

public class WebServiceGetActivationInfoSession extends WebServiceGetActivationInfoBean
    implements javax.ejb.SessionBean
{
  /**
   * This public no-argument constructor is what the EJB container needs to create instances.
   */
  public WebServiceGetActivationInfoSession()
  {
  }

  public void ejbActivate()
      throws java.rmi.RemoteException, EJBException
   {
	   super.ejbActivate();
   }

  public void ejbPassivate()
      throws java.rmi.RemoteException, EJBException
  {
      super.ejbPassivate();
  }

  public void setSessionContext(javax.ejb.SessionContext sc)
   throws java.rmi.RemoteException, EJBException
   {
      super.setSessionContext(sc);
   }

  public void unsetSessionContext()
   {

   }

  public void ejbRemove()
   throws java.rmi.RemoteException, EJBException
   {
       super.ejbRemove();

   } // ejbRemove

  } // WebServiceGetActivationInfoSession
