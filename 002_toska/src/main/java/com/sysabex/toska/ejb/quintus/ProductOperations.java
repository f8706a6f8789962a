/*
 * Remote product queries that each return a QResultSet: products for a long fxrefer, a product
 * tree by psref, a dynamic tree, a unique id for an svNumber, a product list, a product path, and
 * an LDAP account check. Most take integer ids with one string reference.
 */
package com.sysabex.toska.ejb.quintus;

import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.quintus.QResultSet;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

public interface ProductOperations extends EJBObject {
	QResultSet readProductsForRequest(long fxrefer) throws ToskaException,
            RemoteException;
	
	QResultSet readProductTree(int psref) throws ToskaException,
            RemoteException;
	
	/**
	 * Takes two integer product ids plus productList as a string.
	 */
	QResultSet readProductTreeDynamic(int theProduct, int productID, String productList) throws ToskaException,
    RemoteException;
	
	QResultSet readUniqueID(String svNumber) throws ToskaException,
            RemoteException;
	
	QResultSet readProductList(int omgReferTheProduct, int psref, String omgrefer) throws ToskaException,
            RemoteException;
	
	/**
	 * readProductPath and checkProductLDAPAccount share the same laCust, psref and svRef
	 * parameters.
	 */
	QResultSet readProductPath(int laCust, int psref, String svRef) throws ToskaException,
            RemoteException;
	
	QResultSet checkProductLDAPAccount(int laCust, int psref, String svRef) throws ToskaException,
            RemoteException;
	
}
