/*
 * Local home that creates QuintusWriteOperationsLocal objects inside one JVM; as a local call,
 * create declares only CreateException.
 */
package com.sysabex.toska.ejb.quintus;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

public interface QuintusWriteOperationsLocalHome extends EJBLocalHome {
	public static final String COMP_NAME = "java:comp/env/ejb/QuintusWriteOperationsLocal";
    public static final String JNDI_NAME = "QuintusWriteOperationsLocal";
	
	QuintusWriteOperationsLocal create() throws CreateException;
}
