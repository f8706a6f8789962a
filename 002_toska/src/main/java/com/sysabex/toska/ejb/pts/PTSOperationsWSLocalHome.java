/*
 * Local home creating PTSOperationsWSLocal objects in one JVM; create throws only CreateException.
 */
package com.sysabex.toska.ejb.pts;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

public interface PTSOperationsWSLocalHome extends EJBLocalHome{
	public static final String COMP_NAME = "java:comp/env/ejb/PTSOperationsWSLocal";
    public static final String JNDI_NAME = "PTSOperationsWSLocal";
	
    PTSOperationsWSLocal create() throws CreateException;
}
