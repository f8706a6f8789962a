/*
 * Remote home for the option-infrastructure bean: look it up by COMP_NAME or JNDI_NAME, then call
 * create for a remote reference.
 */
package com.sysabex.toska.ejb.totem;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface OptionInfrastructureOperationsHome extends EJBHome
{
    String COMP_NAME = "java:comp/env/ejb/OptionInfrastructureOperations";
    String JNDI_NAME = "OptionInfrastructureOperationsEJB";

    OptionInfrastructureOperations create() throws CreateException, RemoteException;
}
