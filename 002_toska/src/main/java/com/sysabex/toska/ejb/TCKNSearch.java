/*
 * Remote lookups by identity: a primitive tckn with an Integer type gives a TCKNResult. Boxed Long
 * or String identity inputs give a ProductResultList, and because those inputs are boxed they may
 * be null.
 */
package com.sysabex.toska.ejb;

import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.ProductResultList;
import com.sysabex.toska.model.TCKNResult;

import java.rmi.RemoteException;

public interface TCKNSearch  extends javax.ejb.EJBObject
{
  public TCKNResult getMsisdnListForTCKN( long tckn , Integer type )
      throws ToskaException, RemoteException ;

  public ProductResultList getProductInfoByTckn(java.lang.Long tckn,java.lang.Long coid,java.lang.Long bscsCusId)
    throws ToskaException, RemoteException ;

  public ProductResultList getProductInfoByIdentity(java.lang.String identityNo, java.lang.String passport,
                                                    java.lang.String taxPayerNo, java.lang.Integer customerType_Id)
    throws ToskaException, RemoteException ;

}
