/*
 * Local home whose create() returns CHWebServiceLDAPOperationsLocal; calls stay in-JVM, so only
 * CreateException is declared, never RemoteException.
 */
package com.sysabex.toska.ejb.core;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

public interface CHWebServiceLDAPOperationsLocalHome extends EJBLocalHome {

  public static final String COMP_NAME = "java:comp/env/ejb/CHWebServiceLDAPOperationsLocal";
  public static final String JNDI_NAME = "CHWebServiceLDAPOperationsLocal";

  public CHWebServiceLDAPOperationsLocal create() throws CreateException;

}
