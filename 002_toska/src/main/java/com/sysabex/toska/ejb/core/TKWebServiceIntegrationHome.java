/*
 * Remote EJB home whose create() hands out TKWebServiceIntegration references; COMP_NAME sits
 * under java:comp/env and JNDI_NAME is a bare name.
 */
package com.sysabex.toska.ejb.core;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface TKWebServiceIntegrationHome extends EJBHome {

  public static final String COMP_NAME = "java:comp/env/ejb/TKWebServiceIntegration";
  public static final String JNDI_NAME = "TKWebServiceIntegrationEJB";

  public TKWebServiceIntegration create() throws CreateException, RemoteException;

}
