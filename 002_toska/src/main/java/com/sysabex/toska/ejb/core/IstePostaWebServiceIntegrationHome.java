/*
 * Remote home for IstePostaWebServiceIntegration; create() returns the remote stub, found through
 * COMP_NAME in the caller's environment or through the global JNDI_NAME.
 */
package com.sysabex.toska.ejb.core;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface IstePostaWebServiceIntegrationHome extends EJBHome {

    static final String COMP_NAME = "java:comp/env/ejb/IstePostaWebServiceIntegration";

    static final String JNDI_NAME = "IstePostaWebServiceIntegrationEJB";

    IstePostaWebServiceIntegration create() throws CreateException, RemoteException;
}
