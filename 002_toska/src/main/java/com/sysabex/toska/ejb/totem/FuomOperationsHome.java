/*
 * Remote home for the free-usage bean; clients resolve it by name, then call create for a
 * FuomOperations reference.
 */
package com.sysabex.toska.ejb.totem;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface FuomOperationsHome extends EJBHome
{
    String COMP_NAME = "java:comp/env/ejb/FuomOperations";
    String JNDI_NAME = "FuomOperationsEJB";

    FuomOperations create() throws CreateException, RemoteException;
}
