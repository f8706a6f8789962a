/*
 * Remote EJB interface exposing a history lookup by number and unit type, plus a field method that
 * accepts one SendMeUnitHistory object.
 */
package com.sysabex.toska.ejb.webservice;

import com.sysabex.toska.exception.ToskaWsException;
import com.sysabex.toska.model.core.SendMeUnitHistory;

import java.rmi.RemoteException;
import java.util.Vector;

import javax.ejb.EJBObject;

public interface WebServiceSendMeUnit extends EJBObject {
    /**
     * Returns a raw Vector, so the element type is not checked by the compiler and callers must
     * cast each entry.
     */
    Vector sendMeUnitHistory(
        String msisdn,
        String unitType) throws
        ToskaWsException,
        RemoteException;

    int fieldSendMeUnitHistory(
        SendMeUnitHistory sendMeUnitHistory) throws
        RemoteException;
}
