/*
 * Remote interface to write and read a ttr attribute keyed by subnumber. The single and batch
 * update calls have identical signatures and return nothing.
 */
package com.sysabex.toska.ejb.core;

import com.sysabex.toska.exception.ToskaException;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

public interface KimAramisOperations extends EJBObject {
    public void updateKimAramisTtrAttribute(String subnumber, String ttr) throws ToskaException, RemoteException;

    public void batchUpdateKimAramisTtrAttribute(String subnumber, String ttr) throws ToskaException, RemoteException;

    public String readKimAramisTtrAttribute(String subnumber) throws ToskaException, RemoteException;
}
