/*
 * Remote home for the corporate WLC bean; create() returns a CorporateWLCOperations stub whose
 * calls may throw RemoteException.
 */
package com.sysabex.toska.ejb;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface CorporateWLCOperationsHome extends EJBHome
{

  public static final String COMP_NAME = "java:comp/env/ejb/CorporateWLCOperations";
  public static final String JNDI_NAME = "CorporateWLCOperationsEJB";
  public CorporateWLCOperations create() throws CreateException, RemoteException;

}
