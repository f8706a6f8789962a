/*
 * Remote EJB interface with one permission check that takes a number string and an int service id
 * and returns an int.
 */
package com.sysabex.toska.ejb.webservice;

import com.sysabex.toska.exception.ToskaWsException;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

public interface WebServiceServicePermission extends EJBObject {
    int checkServicePermission(
        String msisdn,
        int serviceId) throws
        ToskaWsException,
        RemoteException;
}
