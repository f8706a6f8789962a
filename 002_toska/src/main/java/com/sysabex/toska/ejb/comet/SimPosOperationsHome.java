/*
 * Remote EJB home whose create() returns a SimPosOperations reference; COMP_NAME holds its
 * java:comp/env name, JNDI_NAME a second name.
 */
package com.sysabex.toska.ejb.comet;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface SimPosOperationsHome extends EJBHome {

  public static final String COMP_NAME = "java:comp/env/ejb/SimPosOperations";
  public static final String JNDI_NAME = "SimPosOperationsEJB";

  public SimPosOperations create() throws CreateException, RemoteException;

}
