/*
 * Home interface whose create() gives a WebServiceDCReports stub, reached through COMP_NAME or
 * JNDI_NAME.
 */
package com.sysabex.toska.ejb.webservice;

import javax.ejb.EJBHome;

public interface WebServiceDCReportsHome extends EJBHome 
{
        public final static String COMP_NAME="java:comp/env/ejb/WebServiceDCReports";
        public final static String JNDI_NAME="WebServiceDCReportsEJB";
        public  WebServiceDCReports create() throws javax.ejb.CreateException, java.rmi.RemoteException;


}
