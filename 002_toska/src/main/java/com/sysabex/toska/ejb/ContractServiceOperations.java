package com.sysabex.toska.ejb;

import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.Contractable;

import java.rmi.RemoteException;
import java.util.Vector;

import javax.ejb.EJBObject;

/**
 * Remote interface whose service queries take the contract either as a Contractable or as raw ids.
 */
public interface ContractServiceOperations extends EJBObject{

  /**
  This method returns service information for a contract.
  @param searchcontract :Contractable,
            status : Integer
      @return : Vector.
  @throws ToskaException .
  @throws RemoteException .
*/
public Vector getContractServiceWithMsisdn(Contractable searchcontract, Integer status) throws ToskaException, RemoteException;
/**
 * snCode and spCode are boxed Integers and may be passed as null. coId is a primitive long and
 * cannot be null.
 */
public int isThereService(long coId, Integer snCode, Integer spCode) throws ToskaException, RemoteException;



 /**
  This method for differentiating a given msisdn is shared or not.
  @param msisdn :String,
  @return : int.
  @throws ToskaException .
  @throws RemoteException .
*/
 public int getSharedServiceinfo(String msisdn) throws ToskaException, RemoteException;
}
