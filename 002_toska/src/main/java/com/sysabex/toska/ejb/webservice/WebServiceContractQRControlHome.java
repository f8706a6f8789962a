/*
 * EJB home for WebServiceContractQRControl: COMP_NAME is the component-environment reference,
 * JNDI_NAME the global name, and create() returns a remote stub.
 */
package com.sysabex.toska.ejb.webservice;

import javax.ejb.EJBHome;

public interface WebServiceContractQRControlHome extends EJBHome 
{
        public final static String COMP_NAME="java:comp/env/ejb/WebServiceContractQRControl";
        public final static String JNDI_NAME="WebServiceContractQRControlEJB";
        public WebServiceContractQRControl create() throws javax.ejb.CreateException, java.rmi.RemoteException;


}
