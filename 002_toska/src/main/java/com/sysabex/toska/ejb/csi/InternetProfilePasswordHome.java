/*
 * Remote home for InternetProfilePassword; create() returns a stub and may fail with
 * CreateException or RemoteException.
 */
package com.sysabex.toska.ejb.csi;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * Home interface for InternetProfilePasswordEJB.
 * 
 */
public interface InternetProfilePasswordHome extends EJBHome {
  /**
   * Resolves only where the calling component declares a matching java:comp/env reference.
   */
  public static final String COMP_NAME = "java:comp/env/ejb/InternetProfilePassword";

  public static final String JNDI_NAME = "InternetProfilePasswordEJB";

  public InternetProfilePassword create() throws CreateException, RemoteException;
}
