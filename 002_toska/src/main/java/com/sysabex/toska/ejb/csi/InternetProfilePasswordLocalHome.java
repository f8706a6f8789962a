/*
 * Local home for InternetProfilePassword; create() declares only CreateException, and the object
 * it returns carries only the EJBLocalObject methods.
 */
package com.sysabex.toska.ejb.csi;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

/**
 * Local home interface for InternetProfilePasswordEJB.
 * 
 */
public interface InternetProfilePasswordLocalHome extends EJBLocalHome {
  public static final String COMP_NAME = "java:comp/env/ejb/InternetProfilePasswordLocal";

  public static final String JNDI_NAME = "InternetProfilePasswordLocal";

  public InternetProfilePasswordLocal create() throws CreateException;
}
