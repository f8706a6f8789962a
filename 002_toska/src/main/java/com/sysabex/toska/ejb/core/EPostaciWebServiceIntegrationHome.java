/*
 * Remote home that creates EPostaciWebServiceIntegration stubs; clients find it under the global
 * JNDI_NAME or the component-scoped COMP_NAME.
 */
package com.sysabex.toska.ejb.core;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
* Home interface for EPostaciWebServiceIntegration
*/
public interface EPostaciWebServiceIntegrationHome extends EJBHome {

	public static final String JNDI_NAME = "EPostaciWebServiceIntegrationEJB";

	public static final String COMP_NAME = "java:comp/env/ejb/EPostaciWebServiceIntegration";

	public EPostaciWebServiceIntegration create() throws CreateException, RemoteException;

}
