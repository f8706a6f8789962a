/*
 * Local home that creates ContactOperationsLocal objects inside one JVM; create declares only
 * CreateException.
 */
package com.sysabex.toska.ejb.quintus;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

public interface ContactOperationsLocalHome extends EJBLocalHome {
	public static final String COMP_NAME = "java:comp/env/ejb/ContactOperationsLocal";
    public static final String JNDI_NAME = "ContactOperationsLocal";
	
	ContactOperationsLocal create() throws CreateException;
}
