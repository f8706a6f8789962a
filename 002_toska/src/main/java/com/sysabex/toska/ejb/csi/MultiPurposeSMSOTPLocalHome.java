/*
 * Local home for MultiPurposeSMSOTP; its create() declares only CreateException, as local calls do
 * not go through RMI.
 */
package com.sysabex.toska.ejb.csi;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

/**
 * Local home interface for MultiPurposeSMSOTPEJB.
 * 
 */
public interface MultiPurposeSMSOTPLocalHome extends EJBLocalHome
{
	public static final String COMP_NAME = "java:comp/env/ejb/MultiPurposeSMSOTPLocal";

	public static final String JNDI_NAME = "MultiPurposeSMSOTPLocal";

	public MultiPurposeSMSOTPLocal create() throws CreateException;
}
