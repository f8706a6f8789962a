/*
 * Remote EJB interface through which a LogEntry is recorded together with the acting User.
 */
package com.sysabex.toska.logging;

import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.User;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

public interface PersistentLogger extends EJBObject
{
	public void log(LogEntry logEntry ,User pUser) throws ToskaException ,RemoteException ;
}
