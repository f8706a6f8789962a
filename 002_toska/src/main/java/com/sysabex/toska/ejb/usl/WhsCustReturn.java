/*
 * Remote interface with one read that takes a lov String and a java.sql.Date range and returns a
 * raw List.
 */
package com.sysabex.toska.ejb.usl;

import com.sysabex.toska.exception.ToskaException;

import java.rmi.RemoteException;
import java.sql.Date;
import java.util.List;

import javax.ejb.EJBObject;

public interface WhsCustReturn extends EJBObject
{
    public List readCustReturn(String lov, Date orderStartDate, Date orderEndDate) throws ToskaException, RemoteException;

}
