/*
 * Local home whose create() returns a CsDaAccLocal, which has no business methods, and throws only
 * CreateException.
 */
package com.sysabex.toska.ejb.ppas;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

/**
 * Local home interface for Enterprise Bean: CsDaAcc
 */
public interface CsDaAccLocalHome extends EJBLocalHome {
  public final static String COMP_NAME = "java:comp/env/ejb/CsDaAccLocal";
  public final static String JNDI_NAME = "CsDaAccLocal";

  public CsDaAccLocal create() throws CreateException;
}
