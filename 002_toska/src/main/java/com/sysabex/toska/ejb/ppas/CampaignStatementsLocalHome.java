/*
 * Local home whose create() returns a CampaignStatementsLocal, which has no business methods, and
 * throws only CreateException.
 */
package com.sysabex.toska.ejb.ppas;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

/**
 * Local home interface for Enterprise Bean: CampaignStatements
 */
public interface CampaignStatementsLocalHome
    extends EJBLocalHome {
  public final static String COMP_NAME =
      "java:comp/env/ejb/CampaignStatementsLocal";
  public final static String JNDI_NAME = "CampaignStatementsLocal";

  public CampaignStatementsLocal create() throws CreateException;
}
