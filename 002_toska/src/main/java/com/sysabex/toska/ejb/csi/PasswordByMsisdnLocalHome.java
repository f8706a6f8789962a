/*
 * Local home for PasswordByMsisdn; create() declares only CreateException because local calls do
 * not cross RMI.
 */
package com.sysabex.toska.ejb.csi;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

/**
 * Local home interface for PasswordByMsisdnEJB.
 * 
 */
public interface PasswordByMsisdnLocalHome extends EJBLocalHome
{
	public static final String COMP_NAME = "java:comp/env/ejb/PasswordByMsisdnLocal";

	public static final String JNDI_NAME = "PasswordByMsisdnLocal";

	public PasswordByMsisdnLocal create() throws CreateException;
}
