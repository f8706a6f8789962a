/*
 * Remote home for the free-usage group bean; create returns a FuomGroupOperations reference, found
 * by the component-environment or global name.
 */
package com.sysabex.toska.ejb.totem;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface FuomGroupOperationsHome extends EJBHome
{
    String COMP_NAME = "java:comp/env/ejb/FuomGroupOperations";
    String JNDI_NAME = "FuomGroupOperationsEJB";

    FuomGroupOperations create() throws CreateException, RemoteException;
}
