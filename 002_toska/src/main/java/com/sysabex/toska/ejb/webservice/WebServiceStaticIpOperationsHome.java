/*
 * Home interface for the static IP EJB; create() returns the remote stub after a lookup by
 * COMP_NAME or JNDI_NAME.
 */
package com.sysabex.toska.ejb.webservice;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface WebServiceStaticIpOperationsHome extends
                                                  EJBHome {
  public static final String JNDI_NAME = "WebServiceStaticIpOperationsEJB";
  public static final String COMP_NAME = "java:comp/env/ejb/WebServiceStaticIpOperations";

  WebServiceStaticIpOperations create() throws
      CreateException, RemoteException;
}
