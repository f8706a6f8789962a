/*
 * Remote home for the rate plan bean; create hands back a RatePlanOperations reference for remote
 * calls.
 */
package com.sysabex.toska.ejb.totem;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface RatePlanOperationsHome extends EJBHome
{
    String COMP_NAME = "java:comp/env/ejb/RatePlanOperations";
    String JNDI_NAME = "RatePlanOperationsEJB";

    RatePlanOperations create() throws CreateException, RemoteException;
}
