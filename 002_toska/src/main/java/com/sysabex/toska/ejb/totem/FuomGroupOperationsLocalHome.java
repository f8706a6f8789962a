/*
 * Local home whose create yields the FuomGroupOperationsLocal view; unlike the remote home, it
 * throws no RemoteException.
 */
package com.sysabex.toska.ejb.totem;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

public interface FuomGroupOperationsLocalHome extends EJBLocalHome
{
    String COMP_NAME = "java:comp/env/ejb/FuomGroupOperationsLocal";
    String JNDI_NAME = "FuomGroupOperationsLocal";

    FuomGroupOperationsLocal create() throws CreateException;
}
