/*
 * Remote EJB interface for reading free-unit data, plus a group of field* methods that each take
 * one model object and return an int. The three read methods return FreeUnitOperationsResult and
 * may throw ToskaWsException as well as RemoteException. The field* methods declare only
 * RemoteException, so they have no checked service exception.
 */
package com.sysabex.toska.ejb.webservice;

import com.sysabex.toska.exception.ToskaWsException;
import com.sysabex.toska.model.csi.FreeUnitOperationsResult;
import com.sysabex.toska.model.ws.FreeUnit;
import com.sysabex.toska.model.ws.FreeUnitDetails;
import com.sysabex.toska.model.ws.FreeUnitItem;
import com.sysabex.toska.model.ws.Service;
import com.sysabex.toska.model.ws.freeUnit.FuomSetUsage;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

public abstract interface WebServiceFreeUnit
  extends EJBObject
{
  /**
   * Takes two ints followed by a String.
   */
  public abstract FreeUnitOperationsResult readFreeUnitItems(int firstNumber, int secondNumber, String text)
    throws ToskaWsException, RemoteException;
  
  /**
   * Takes one more int than readFreeUnitItems, and again the String comes last.
   */
  public abstract FreeUnitOperationsResult readFreeUnitDetails(int firstNumber, int secondNumber, int thirdNumber, String text)
    throws ToskaWsException, RemoteException;
  
  /**
   * Unlike the other two reads, it takes a String first, then an int, then a second String.
   */
  public abstract FreeUnitOperationsResult readFreeUnit(String firstText, int number, String secondText)
    throws ToskaWsException, RemoteException;
  
  /**
   * From here on, each method takes a single model object and gives back an int.
   */
  public abstract int fieldFuomSetUsage(FuomSetUsage fuomSetUsage)
    throws RemoteException;
  
  public abstract int fieldFreeUnitOperationsResult(FreeUnitOperationsResult freeUnitOperationsResult)
    throws RemoteException;
  
  public abstract int fieldFreeUnitDetails(FreeUnitDetails freeUnitDetails)
    throws RemoteException;
  
  public abstract int fieldFreeUnit(FreeUnit freeUnit)
    throws RemoteException;
  
  public abstract int fieldFreeUnitItem(FreeUnitItem freeUnitItem)
    throws RemoteException;
  
  public abstract int fieldService(Service service)
    throws RemoteException;
}
