/*
 * Local home whose create() returns a PPASChannelsReadLocal, which has no business methods, and
 * throws only CreateException.
 */
package com.sysabex.toska.ejb.ppas;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

/**
 * Local home interface for Enterprise Bean: PPASChannelsRead
 */
public interface PPASChannelsReadLocalHome
    extends EJBLocalHome {
  public final static String COMP_NAME =
      "java:comp/env/ejb/PPASChannelsReadLocal";
  public final static String JNDI_NAME = "PPASChannelsReadLocal";

  public PPASChannelsReadLocal create() throws CreateException;
}
