/*
 * Local home that creates AdminOperationsLocal objects in the same JVM; create declares only
 * CreateException.
 */
package com.sysabex.toska.ejb.quintus;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

public interface AdminOperationsLocalHome extends EJBLocalHome {
	public static final String COMP_NAME = "java:comp/env/ejb/AdminOperationsLocal";
    public static final String JNDI_NAME = "AdminOperationsLocal";
	
	AdminOperationsLocal create() throws CreateException;
}
