/*
 * Local home for the same bean: callers in the same JVM look it up by one of the names below and
 * call create(), which declares no RemoteException.
 */
package com.sysabex.toska.ejb;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

/** 
 * @jonas.bean
 * @jonas.jndi-name (
              jndi-name = "VpeServicesNotificationLocal"
       )
*/
public interface VpeServicesNotificationLocalHome extends EJBLocalHome {

	public static final String COMP_NAME = "java:comp/env/ejb/VpeServicesNotificationLocal";
	public static final String JNDI_NAME = "VpeServicesNotificationLocal";
	
	public VpeServicesNotificationLocal create() throws CreateException;

}
