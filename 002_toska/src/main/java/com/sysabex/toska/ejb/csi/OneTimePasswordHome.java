/*
 * Remote home for OneTimePassword; create() returns a stub and may fail with CreateException or
 * RemoteException.
 */
package com.sysabex.toska.ejb.csi;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * Home interface for OneTimePasswordEJB.
 * 
 */
public interface OneTimePasswordHome extends EJBHome
{
  public static final String COMP_NAME = "java:comp/env/ejb/OneTimePassword";

  public static final String JNDI_NAME = "OneTimePasswordEJB";

  public OneTimePassword create() throws CreateException, RemoteException;
}
