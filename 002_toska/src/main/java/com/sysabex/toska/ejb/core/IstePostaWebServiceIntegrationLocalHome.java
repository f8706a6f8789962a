/*
 * Local home for IstePostaWebServiceIntegrationLocal; its create() skips RemoteException because
 * the local view serves callers inside the same JVM.
 */
package com.sysabex.toska.ejb.core;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

public interface IstePostaWebServiceIntegrationLocalHome extends EJBLocalHome {

    static final String COMP_NAME = "java:comp/env/ejb/IstePostaWebServiceIntegrationLocal";

    static final String JNDI_NAME = "IstePostaWebServiceIntegrationLocal";

    IstePostaWebServiceIntegrationLocal create() throws CreateException;
}
