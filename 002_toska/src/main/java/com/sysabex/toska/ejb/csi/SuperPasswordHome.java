/*
 * Remote home for SuperPassword; create() yields a stub and may throw CreateException or
 * RemoteException.
 */
package com.sysabex.toska.ejb.csi;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * Home interface for SuperPasswordEJB.
 * 
 */
public interface SuperPasswordHome extends EJBHome
{
  public static final String COMP_NAME = "java:comp/env/ejb/SuperPassword";

  public static final String JNDI_NAME = "SuperPasswordEJB";

  public SuperPassword create() throws CreateException, RemoteException;
}
