/*
 * Local home producing FFieldOperationsLocal objects in the same JVM; create declares only
 * CreateException.
 */
package com.sysabex.toska.ejb.quintus;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

public interface FFieldOperationsLocalHome extends EJBLocalHome {
	public static final String COMP_NAME = "java:comp/env/ejb/FFieldOperationsLocal";
    public static final String JNDI_NAME = "FFieldOperationsLocal";
	
    FFieldOperationsLocal create() throws CreateException;
}
