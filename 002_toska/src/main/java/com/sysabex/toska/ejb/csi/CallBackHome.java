/*
 * Remote home that hands out CallBack stubs through create(); clients first look the home up under
 * one of the two names declared here.
 */
package com.sysabex.toska.ejb.csi;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * Home interface for CallBackEJB.
 * 
 */
public interface CallBackHome extends EJBHome
{
  public static final String COMP_NAME = "java:comp/env/ejb/CallBack";

  public static final String JNDI_NAME = "CallBackEJB";

  public CallBack create() throws CreateException, RemoteException;
}
