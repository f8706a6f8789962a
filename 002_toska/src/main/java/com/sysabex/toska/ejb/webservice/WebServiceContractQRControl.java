/*
 * Remote business interface with two calls keyed by a reference number, both returning an
 * OperationResult; invalidation also takes the acting user.
 */
package com.sysabex.toska.ejb.webservice;

import com.sysabex.toska.model.util.OperationResult;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

public interface WebServiceContractQRControl extends EJBObject
{

   public OperationResult controlQR
         (String referenceNo) throws RemoteException;


   public OperationResult invalidateQR
      (String referenceNo, 
       String user) throws RemoteException;


}
