/*
 * Remote business interface whose methods each return a UOAReturnType. They cover red-list,
 * predefined-entry, CBS log and comp-list reads, inserts and deletes, plus one predefined update.
 * All arguments are Strings or ints, and every method declares ToskaException and RemoteException.
 */
package com.sysabex.toska.ejb.core;

import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.core.UOAReturnType;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

public interface IntPeymentCall extends EJBObject {
    UOAReturnType getRedList(String tckimlik) throws ToskaException, RemoteException;

    UOAReturnType insertToRedList(String usr, String tckimlik, String aciklama) throws ToskaException, RemoteException;

    UOAReturnType deleteRedList(String usr, String caddress, String filter) throws ToskaException, RemoteException;

    UOAReturnType getPredefined(String usrType) throws ToskaException, RemoteException;

    UOAReturnType insertToPredefined(String usr, String usrType, String amount, String class_, String dur) throws ToskaException, RemoteException;

    UOAReturnType deletePredefined(String usr, String usrType, String cls, String dur) throws ToskaException, RemoteException;

    UOAReturnType updatePredefined(String usr, String t, String dest, String user, String domain) throws ToskaException, RemoteException;

    UOAReturnType getCBSLog(String asiid) throws ToskaException, RemoteException;

    UOAReturnType getCompList(String compId, int compType) throws ToskaException, RemoteException;

    /**
     * compId is an int and compType a String here, the reverse of getCompList's parameter types,
     * so values need converting between the two calls.
     */
    UOAReturnType insertCompList(String owner, int compId, String compType) throws ToskaException, RemoteException;

    UOAReturnType deleteCompList(String taxNo, int compId, String oper) throws ToskaException, RemoteException;

}
