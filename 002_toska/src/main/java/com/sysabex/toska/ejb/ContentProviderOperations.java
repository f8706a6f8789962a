/*
 * Remote business interface for content-provider data: available msisdns, product tariffs, service
 * lists and sharer info records. Clients call create() on ContentProviderOperationsHome first.
 * Every method declares ToskaException and RemoteException, and only readContentProviderRatePlan
 * adds SQLException.
 */
package com.sysabex.toska.ejb;

import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.ContentProvider;
import com.sysabex.toska.model.ContractRatePlan;
import com.sysabex.toska.model.ContractService;
import com.sysabex.toska.model.GSM;
import com.sysabex.toska.model.Product;
import com.sysabex.toska.model.User;

import java.rmi.RemoteException;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Vector;

import javax.ejb.EJBObject;

public abstract interface ContentProviderOperations
  extends EJBObject
{
  public abstract Vector readAvailableMsisdn(String key, int number, User user)
    throws ToskaException, RemoteException;
  
  public abstract ContractRatePlan readProductTariff(Product product, User user)
    throws ToskaException, RemoteException;
  
  public abstract void updateService(Product product, ContractService contractService, User user, String value)
    throws ToskaException, RemoteException;
  
  /**
   * readServiceList and readContentProvider both take a GSM and both return a ContentProvider
   * object.
   */
  public abstract ContentProvider readServiceList(GSM gsm, User user)
    throws ToskaException, RemoteException;
  
  public abstract ContentProvider readContentProvider(GSM gsm, User user)
    throws ToskaException, RemoteException;
  
  public abstract void updateContentProvider(ContentProvider contentProvider, Vector items, User user, String value)
    throws ToskaException, RemoteException;
  
  /**
   * updateSharerInfo and insertIntoSharerInfo take the same Long, String, Integer, Long arguments.
   * Because these are boxed types, the declared parameters accept null.
   */
  public abstract void updateSharerInfo(Long firstId, String value, Integer number, Long secondId)
    throws ToskaException, RemoteException;
  
  public abstract Vector getProviderTypes()
    throws ToskaException, RemoteException;
  
  public abstract Integer getSharerInfo(Long id)
    throws ToskaException, RemoteException;
  
  public abstract void insertIntoSharerInfo(Long firstId, String value, Integer number, Long secondId)
    throws ToskaException, RemoteException;
  
  public abstract HashMap readContentProviderRatePlan(String key, User user)
    throws ToskaException, SQLException, RemoteException;
}
