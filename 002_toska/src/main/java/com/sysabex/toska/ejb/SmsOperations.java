/*
 * Declares remote methods that list a customer's available, active and requested SMS services.
 * Other methods read, assign and deassign free-unit usage for a Product, and page through message
 * and traffic records between String start and end dates.
 */
package com.sysabex.toska.ejb;

import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.Product;
import com.sysabex.toska.model.User;
import com.sysabex.toska.model.sat.SharedFreeUnitSet;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

import javax.ejb.EJBObject;

/**
 * sms operations
 */

public interface SmsOperations extends EJBObject {
  /**
   * The three service reads share the customerId and User inputs and return raw Lists whose
   * element type the interface leaves open.
   */
  public List readAvailableSmsServices(long customerId , User user) throws ToskaException ,RemoteException;

  public List readActiveSmsServices(long customerId , User user) throws ToskaException ,RemoteException;

  public List readRequestSmsServices(long customerId, User user) throws ToskaException, RemoteException;

  public ArrayList readFuomUsage( String msisdn, User user ) throws ToskaException ,RemoteException ;

  /**
   * assignFuom and deassignFuom report their result through a boolean, unlike
   * SharedAirTimeOperations.assignFuom, which returns a List.
   */
  public boolean assignFuom( Product product, SharedFreeUnitSet local, User user) throws ToskaException ,RemoteException ;

  public boolean deassignFuom( Product product, SharedFreeUnitSet local, User user) throws ToskaException ,RemoteException ;

  public List getMTMessages(String msisdn, String startDate, String endDate, String type, String pageableOption) throws ToskaException ,RemoteException ;

  public List getMOMessages(String tNo, String startDate, String endDate, String type, String pageableOption) throws ToskaException ,RemoteException ;

  public List getMOMessagesTEAGG(String tNo, String startDate, String endDate, String type, String pageableOption) throws ToskaException ,RemoteException ;

  public List getSMScTraffic(String msisdn, String startDate, String endDate) throws ToskaException ,RemoteException ;


}
