/*
 * Local home whose create() returns a CounterStatementsLocal, which has no business methods, and
 * throws only CreateException.
 */
package com.sysabex.toska.ejb.ppas;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

/**
 * Local home interface for Enterprise Bean: CounterStatements
 */
public interface CounterStatementsLocalHome
    extends EJBLocalHome {
  public final static String COMP_NAME =
      "java:comp/env/ejb/CounterStatementsLocal";
  public final static String JNDI_NAME = "CounterStatementsLocal";

  public CounterStatementsLocal create() throws CreateException;
}
