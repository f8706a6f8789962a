package com.sysabex.toska.ejb;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

/**
 * This Local-Home Interface has 1 method.<br>
 * <code>create()</code> method of the home interface is used to creates
 * instances of the local interface ActivationOperationsLocal
 */
public interface ActivationOperationsLocalHome extends EJBLocalHome {
	String COMP_NAME="java:comp/env/ejb/ActivationOperationsLocal";
	String JNDI_NAME="ActivationOperationsLocal";
	
	ActivationOperationsLocal create() throws CreateException; 
}
