/*
 * Remote home for BusinessPartnerOperations; create() returns the remote interface or fails, and
 * COMP_NAME gives its java:comp/env name beside JNDI_NAME.
 */
package com.sysabex.toska.ejb.core;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface BusinessPartnerOperationsHome extends EJBHome {

        public static final String COMP_NAME = "java:comp/env/ejb/BusinessPartnerOperations";
        public static final String JNDI_NAME = "BusinessPartnerOperationsEJB";

        public BusinessPartnerOperations create() throws CreateException, RemoteException;

}
