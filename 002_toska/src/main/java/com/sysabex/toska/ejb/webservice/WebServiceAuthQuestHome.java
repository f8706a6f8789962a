/*
 * Home for WebServiceAuthQuest. Callers find it by name and call create() before any authQuest
 * call can be made.
 */
package com.sysabex.toska.ejb.webservice;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface WebServiceAuthQuestHome extends EJBHome {
    
    public static final String COMP_NAME = "java:comp/env/ejb/WebServiceAuthQuest";
    
    public static final String JNDI_NAME = "WebServiceAuthQuestBeanEJB";
    
    com.sysabex.toska.ejb.webservice.WebServiceAuthQuest create() throws CreateException, RemoteException;
}
