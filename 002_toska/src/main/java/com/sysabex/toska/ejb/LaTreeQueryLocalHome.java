package com.sysabex.toska.ejb;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

/**
 * This is the local home interface for LaTreeQuery enterprise bean.
 */
public interface LaTreeQueryLocalHome extends EJBLocalHome 
{
   
	public final static String COMP_NAME="java:comp/env/ejb/LaTreeQueryLocal";
	public final static String JNDI_NAME="LaTreeQueryLocal";

	/**
	 * Declares only CreateException, since local calls never raise RemoteException.
	 */
	public LaTreeQueryLocal create() throws CreateException;
}
