/*
 * Local home that creates PTSOperationsLocal objects in the same JVM; create declares only
 * CreateException.
 */
package com.sysabex.toska.ejb.pts;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

public interface PTSOperationsLocalHome extends EJBLocalHome{
	public static final String COMP_NAME = "java:comp/env/ejb/PTSOperationsLocal";
    public static final String JNDI_NAME = "PTSOperationsLocal";
	
	PTSOperationsLocal create() throws CreateException;
	
}
