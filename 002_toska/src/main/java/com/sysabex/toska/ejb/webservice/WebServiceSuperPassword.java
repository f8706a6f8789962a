/*
 * Remote EJB interface for managing a password tied to a number. It can set one and mail it, set
 * or regenerate one for a SuperPasswordUser, or deactivate it. The two setters report success as a
 * boolean, while deactivation returns an OperationResult.
 */
package com.sysabex.toska.ejb.webservice;

import com.sysabex.toska.exception.ToskaWsException;
import com.sysabex.toska.model.util.OperationResult;
import com.sysabex.toska.model.webservice.SuperPasswordUser;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

public interface WebServiceSuperPassword extends EJBObject
{
    /**
     * Both the target number and an email address are passed explicitly, together with the user
     * object, rather than read from the user.
     */
    public boolean setPassWordSendEmail(String msisdn, SuperPasswordUser superPasswordUser, String emailAddress) throws ToskaWsException,
                                                                                                                         RemoteException;

    /**
     * The regenerate flag sits between msisdn and superPasswordUser, so argument order matters at
     * the call site.
     */
    public boolean setPassWord(String msisdn, boolean regenerate, SuperPasswordUser superPasswordUser) throws ToskaWsException,
                                                                                                              RemoteException;
    public OperationResult deactivatePassWord(String msisdn) throws ToskaWsException,
                                                              RemoteException;
}
