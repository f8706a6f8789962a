/*
 * Remote home for CHWebServiceLDAPOperations; create() returns the remote interface, and COMP_NAME
 * gives its java:comp/env name.
 */
package com.sysabex.toska.ejb.core;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface CHWebServiceLDAPOperationsHome extends EJBHome {

  public static final String COMP_NAME = "java:comp/env/ejb/CHWebServiceLDAPOperations";
  public static final String JNDI_NAME = "CHWebServiceLDAPOperationsEJB";

  public CHWebServiceLDAPOperations create() throws CreateException, RemoteException;

}
