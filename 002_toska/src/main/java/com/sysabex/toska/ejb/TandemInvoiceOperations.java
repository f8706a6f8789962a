/*
 * Remote interface with two invoice queries that share one parameter list: three strings, a count,
 * a date and the calling User. Both return raw HashMap results and can throw ToskaException or
 * RemoteException.
 */
package com.sysabex.toska.ejb;

import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.User;

import java.rmi.RemoteException;
import java.util.Date;
import java.util.HashMap;

import javax.ejb.EJBObject;

public interface TandemInvoiceOperations extends EJBObject
{

    public abstract HashMap readInvoices(String firstText, int count, Date date, String secondText, String thirdText, User user)
        throws ToskaException, RemoteException;

    public abstract HashMap getOpenInvoices(String firstText, int count, Date date, String secondText, String thirdText, User user)
        throws ToskaException, RemoteException;
}
