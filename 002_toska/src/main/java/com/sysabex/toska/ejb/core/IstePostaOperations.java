/*
 * Remote business interface for IstePostaProduct records: an account check by int customer id, a
 * read by int product id, and create and status-update calls that return ints.
 */
package com.sysabex.toska.ejb.core;

import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.isteposta.IstePostaProduct;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

public interface IstePostaOperations extends EJBObject {

    boolean hasCcsiAccount(int custId) throws ToskaException, RemoteException;

    IstePostaProduct getIstePostaProduct(int istePostaProductId) throws ToskaException, RemoteException;

    int createNewProduct(IstePostaProduct product) throws ToskaException, RemoteException;

    int updateProductStatus(IstePostaProduct product) throws ToskaException, RemoteException;
}
