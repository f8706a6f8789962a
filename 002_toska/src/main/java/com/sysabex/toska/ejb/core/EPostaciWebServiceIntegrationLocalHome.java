/*
 * Local home for the same bean, used inside one JVM; its create() omits RemoteException and
 * returns an EPostaciWebServiceIntegrationLocal.
 */
package com.sysabex.toska.ejb.core;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

/**
* Local home interface for EPostaciWebServiceIntegration
*/
public interface EPostaciWebServiceIntegrationLocalHome extends EJBLocalHome {

	public static final String JNDI_NAME = "EPostaciWebServiceIntegrationLocal";

	public static final String COMP_NAME = "java:comp/env/ejb/EPostaciWebServiceIntegrationLocal";

	public EPostaciWebServiceIntegrationLocal create() throws CreateException;

}
