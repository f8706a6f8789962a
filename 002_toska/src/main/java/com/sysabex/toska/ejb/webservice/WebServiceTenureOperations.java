/*
 * Remote EJB interface with two tenure lookups. One is keyed by a tckn string and an int infoType
 * and returns a String; the other is keyed by a number and returns a TenureInfo array.
 */
package com.sysabex.toska.ejb.webservice;

import com.sysabex.toska.exception.ToskaWsException;
import com.sysabex.toska.model.TenureInfo;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

public interface WebServiceTenureOperations extends EJBObject {

  String getTenureInfo(String tckn, int infoType) throws ToskaWsException,
      RemoteException;
  TenureInfo[] getTenureInfoForIvr(String msisdn) throws ToskaWsException,
      RemoteException;
}
