/*
 * Home interface for WebServiceCustomerInfo; create() returns the remote stub found through
 * COMP_NAME or JNDI_NAME.
 */
package com.sysabex.toska.ejb.webservice;

import javax.ejb.EJBHome;

 public interface WebServiceCustomerInfoHome extends EJBHome {

        public final static String COMP_NAME="java:comp/env/ejb/WebServiceCustomerInfo";
        public final static String JNDI_NAME="WebServiceCustomerInfoEJB";
        public WebServiceCustomerInfo create() throws javax.ejb.CreateException, java.rmi.RemoteException;


}
