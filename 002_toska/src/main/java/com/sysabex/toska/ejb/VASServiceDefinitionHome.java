/*
 * Remote home for VASServiceDefinition; clients look it up by JNDI_NAME or by COMP_NAME, then call
 * create() for a remote reference.
 */
package com.sysabex.toska.ejb;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface VASServiceDefinitionHome extends EJBHome
{

    public static final String JNDI_NAME = "VASServiceDefinitionEJB";
    public static final String COMP_NAME = "java:comp/env/ejb/VASServiceDefinition";

    public abstract VASServiceDefinition create()
        throws CreateException, RemoteException;
}
