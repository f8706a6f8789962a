/*
 * Remote interface with one no-argument call, getTransactionIdSeqNo, whose result comes back as a
 * JDBCReturnType.
 */
package com.sysabex.toska.ejb.core;

import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.core.JDBCReturnType;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

public interface KobiPaket extends EJBObject {
    public JDBCReturnType getTransactionIdSeqNo() throws ToskaException, RemoteException;

}
