/*
 * Local home for WAPSettingsOperations: create() returns a WAPSettingsOperationsLocal, which
 * declares no business methods of its own.
 */
package com.sysabex.toska.ejb;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

/** 
 * @jonas.bean
 * @jonas.jndi-name (
              jndi-name = "WAPSettingsOperationsLocal"
       )
*/
public interface WAPSettingsOperationsLocalHome extends EJBLocalHome {

	public static final String COMP_NAME = "java:comp/env/ejb/WAPSettingsOperationsLocal";
	public static final String JNDI_NAME = "WAPSettingsOperationsLocal";

	public WAPSettingsOperationsLocal create() throws CreateException;
}
