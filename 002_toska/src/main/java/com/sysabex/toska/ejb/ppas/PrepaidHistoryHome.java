/*
 * Home interface that clients use to obtain PrepaidHistory remote stubs. Its create() can fail
 * with CreateException or RemoteException.
 */
package com.sysabex.toska.ejb.ppas;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * Home interface for Enterprise Bean: PrepaidHistory
 */
public interface PrepaidHistoryHome
    extends EJBHome {
  public final static String COMP_NAME = "java:comp/env/ejb/PrepaidHistory";
  public final static String JNDI_NAME = "PrepaidHistoryEJB";

  public PrepaidHistory create() throws CreateException,
      RemoteException;

}
