/*
 * Local home for WAPSettingsSDPAOperations, bound under the names below; create() returns a local
 * object with no business methods and declares no RemoteException.
 */
package com.sysabex.toska.ejb;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

/** 
 * @jonas.bean
 * @jonas.jndi-name (
              jndi-name = "WAPSettingsSDPAOperationsLocal"
       )
*/
public interface WAPSettingsSDPAOperationsLocalHome extends EJBLocalHome {

	public static final String COMP_NAME = "java:comp/env/ejb/WAPSettingsSDPAOperationsLocal";
	public static final String JNDI_NAME = "WAPSettingsSDPAOperationsLocal";

	public WAPSettingsSDPAOperationsLocal create() throws CreateException;
}
