/*
 * Local EJB home for DaiOnayPrep; create() declares only CreateException because local calls stay
 * in one JVM, without RMI.
 */
package com.sysabex.toska.ejb.dai.prep;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

/**
 * DaiOnayPrep Home Local Interface
 */
public interface DaiOnayPrepLocalHome extends EJBLocalHome {
	public static final String COMP_NAME = "java:comp/env/ejb/DaiOnayPrepLocal";

	public static final String JNDI_NAME = "DaiOnayPrepLocal";

	public DaiOnayPrepLocal create() throws CreateException;
}
