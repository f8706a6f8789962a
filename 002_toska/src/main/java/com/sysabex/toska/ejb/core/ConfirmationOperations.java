/*
 * Remote interface with two lookups sharing one signature, getConfirmationLevel and
 * getConfirmationLevelFromDb, both returning raw ArrayLists, plus a no-argument cacheRefresh. Its
 * Integer parameters are boxed, so null compiles.
 */
package com.sysabex.toska.ejb.core;

import com.sysabex.toska.exception.ToskaException;

import java.rmi.RemoteException;
import java.util.ArrayList;

import javax.ejb.EJBObject;

public interface ConfirmationOperations extends EJBObject {
        public ArrayList getConfirmationLevel(Integer confirmationId, String exceptionCode, String truckSliceId, Integer onlineChecking, Integer segment) throws ToskaException, RemoteException;

        public ArrayList getConfirmationLevelFromDb(Integer confirmationId, String exceptionCode, String truckSliceId, Integer onlineChecking, Integer segment) throws ToskaException, RemoteException;

        public void cacheRefresh() throws ToskaException, RemoteException;

}
