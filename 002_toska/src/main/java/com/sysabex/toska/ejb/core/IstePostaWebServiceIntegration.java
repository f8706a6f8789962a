/*
 * Remote interface with one call, sendPassword, which returns a boolean for the given msisdn,
 * passwordSalt and requestSource.
 */
package com.sysabex.toska.ejb.core;

import com.sysabex.toska.exception.ToskaException;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

public interface IstePostaWebServiceIntegration extends EJBObject {

    boolean sendPassword(String msisdn, String passwordSalt, String requestSource) throws ToskaException, RemoteException;
}
