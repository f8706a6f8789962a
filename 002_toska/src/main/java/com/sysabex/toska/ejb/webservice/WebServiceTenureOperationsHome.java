/*
 * Home interface whose create() returns a WebServiceTenureOperations stub after lookup by
 * JNDI_NAME or COMP_NAME.
 */
package com.sysabex.toska.ejb.webservice;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface WebServiceTenureOperationsHome extends EJBHome {
  public static final String JNDI_NAME = "WebServiceTenureOperationsEJB";
  public static final String COMP_NAME = "java:comp/env/ejb/WebServiceTenureOperations";
  WebServiceTenureOperations create() throws CreateException, RemoteException;
}
