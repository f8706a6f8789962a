/*
 * Remote EJB interface offering getSimpleDeviceInfo, which maps a String and an int to a String.
 */
package com.sysabex.toska.ejb.webservice;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

public abstract interface WebServiceDeviceProperty
  extends EJBObject
{
  public abstract String getSimpleDeviceInfo(String value, int number)
    throws RemoteException;
}
