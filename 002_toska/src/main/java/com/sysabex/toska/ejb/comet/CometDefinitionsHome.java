/*
 * Remote home for the Comet definitions bean; clients look it up by either name and call create.
 */
package com.sysabex.toska.ejb.comet;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface CometDefinitionsHome extends EJBHome {

    public static final String COMP_NAME = "java:comp/env/ejb/CometDefinitions";
    public static final String JNDI_NAME = "CometDefinitionsEJB";

    public CometDefinitions create() throws CreateException, RemoteException;
}
