/*
 * Local home creating QUtilOperationsLocal objects in the same JVM; create declares only
 * CreateException.
 */
package com.sysabex.toska.ejb.quintus;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

public interface QUtilOperationsLocalHome extends EJBLocalHome {
	public static final String COMP_NAME = "java:comp/env/ejb/QUtilOperationsLocal";
    public static final String JNDI_NAME = "QUtilOperationsLocal";
	
	QUtilOperationsLocal create() throws CreateException;
}
