package com.sysabex.toska.ejb;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

/**
 * This is the local home interface for LogOperations enterprise bean.
 */
public interface LogOperationsLocalHome extends EJBLocalHome 
{
	/**
	 * The java:comp/env prefix scopes this name to the calling component's environment.
	 */
	public final static String COMP_NAME="java:comp/env/ejb/LogOperationsLocal";
	public final static String JNDI_NAME="LogOperationsLocal";

	public LogOperationsLocal create() throws CreateException;
}
