/*
 * Remote EJB home whose create() yields SendMeUnit references; COMP_NAME is environment-relative
 * and JNDI_NAME is a bare name.
 */
package com.sysabex.toska.ejb.core;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface SendMeUnitHome extends EJBHome {

  public static final String COMP_NAME = "java:comp/env/ejb/SendMeUnit";
  public static final String JNDI_NAME = "SendMeUnitEJB";

  public SendMeUnit create() throws CreateException, RemoteException;

}
