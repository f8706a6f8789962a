/*
 * Remote interface giving tenure data for an msisdn in three forms: a String selected by an int
 * type, an array of TenureInfo, and a long date value.
 */
package com.sysabex.toska.ejb;

import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.TenureInfo;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

public interface TenureOperations extends EJBObject
{

    public abstract String getTenureInfo(String msisdn, int type)
        throws ToskaException, RemoteException;

    public abstract TenureInfo[] getTenureInfoForIvr(String msisdn)
        throws ToskaException, RemoteException;

    public abstract long getTenureDate(String msisdn)
        throws ToskaException, RemoteException;
}
