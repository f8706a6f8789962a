/*
 * Remote EJB interface with one int-returning permission check that takes a check-type string and
 * an int ncst.
 */
package com.sysabex.toska.ejb.core;

import com.sysabex.toska.exception.ToskaException;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

public interface ServicePermissionOperations extends EJBObject{
  
  public int checkServicePermission(String CHECK_TYPE,int ncst)throws ToskaException, RemoteException;
  

}
