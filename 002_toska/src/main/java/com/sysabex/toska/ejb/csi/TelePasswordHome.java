/*
 * Remote home for TelePassword; create() yields a stub and may throw CreateException or
 * RemoteException.
 */
package com.sysabex.toska.ejb.csi;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * Home interface for TelePasswordEJB.
 * 
 */
public interface TelePasswordHome extends EJBHome
{
  public static final String COMP_NAME = "java:comp/env/ejb/TelePassword";

  public static final String JNDI_NAME = "TelePasswordEJB";

  public TelePassword create() throws CreateException, RemoteException;
}
