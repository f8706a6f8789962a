/*
 * Home interface whose create() returns a CsDaAcc remote stub, or throws CreateException or
 * RemoteException.
 */
package com.sysabex.toska.ejb.ppas;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface CsDaAccHome extends EJBHome {
  public final static String COMP_NAME = "java:comp/env/ejb/CsDaAcc";
  public final static String JNDI_NAME = "CsDaAccEJB";

  public CsDaAcc create() throws CreateException, RemoteException;
}
