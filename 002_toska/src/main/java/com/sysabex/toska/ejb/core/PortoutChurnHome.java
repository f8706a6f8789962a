/*
 * Remote EJB home whose create() yields PortoutChurn references; COMP_NAME lies under the
 * java:comp/env component context, while JNDI_NAME is a bare name.
 */
package com.sysabex.toska.ejb.core;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface PortoutChurnHome extends EJBHome {

  public static final String COMP_NAME = "java:comp/env/ejb/PortoutChurn";
  public static final String JNDI_NAME = "PortoutChurnEJB";

  public PortoutChurn create() throws CreateException, RemoteException;

}
