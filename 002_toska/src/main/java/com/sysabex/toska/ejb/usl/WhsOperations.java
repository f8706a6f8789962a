/*
 * Remote EJB interface whose one method, doWhsOperation, takes a WhsOpr, the calling User and a
 * control flag and returns an int.
 */
package com.sysabex.toska.ejb.usl;

import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.User;
import com.sysabex.toska.model.usl.WhsOpr;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

public interface WhsOperations extends EJBObject {

    public int doWhsOperation(WhsOpr whsOpr, User user, boolean isControlEnabled) throws ToskaException, RemoteException;

}
