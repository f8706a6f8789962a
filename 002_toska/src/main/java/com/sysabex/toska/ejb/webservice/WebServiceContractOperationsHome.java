/*
 * Home interface from which EJB clients get a WebServiceContractOperations remote stub, after
 * looking this home up under COMP_NAME or JNDI_NAME.
 */
package com.sysabex.toska.ejb.webservice;

import javax.ejb.EJBHome;

public interface WebServiceContractOperationsHome extends EJBHome 
{
        public final static String COMP_NAME="java:comp/env/ejb/WebServiceContractOperations";
        public final static String JNDI_NAME="WebServiceContractOperationsEJB";
        public WebServiceContractOperations create() throws javax.ejb.CreateException, java.rmi.RemoteException;


}
