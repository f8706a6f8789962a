/*
 * Local EJB home for PrepaidOption; its COMP_NAME and JNDI_NAME end in Local, so they differ from
 * the remote home's names.
 */
package com.sysabex.toska.ejb.dai.prep;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

/**
 * PrepaidOption Home Local Interface
 */
public interface PrepaidOptionLocalHome extends EJBLocalHome {

	public static final String COMP_NAME = "java:comp/env/ejb/PrepaidOptionLocal";

	public static final String JNDI_NAME = "PrepaidOptionLocal";

	public PrepaidOptionLocal create() throws CreateException;

}
