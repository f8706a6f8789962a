/*
 * Remote interface gathering customer reads and updates keyed mostly by msisdn or customer id:
 * tariff, key, segment and club reads, product-user creation, deactivation and search, club
 * membership management and customer lookups for offers. Business calls declare ToskaWsException
 * beside RemoteException. The three int-returning methods that take a single model object declare
 * only RemoteException. Dates and arrays cross the remote boundary as declared types, so callers
 * and the bean must agree on the serializable model classes.
 */
package com.sysabex.toska.ejb.webservice;

import com.sysabex.toska.exception.ToskaWsException;
import com.sysabex.toska.model.GenericClubMembershipInsert;
import com.sysabex.toska.model.GenericClubMembershipLog;
import com.sysabex.toska.model.ProductUserInfo;
import com.sysabex.toska.model.Profile;
import com.sysabex.toska.model.product.CustomerByTcknMsisdnReturn;
import com.sysabex.toska.model.uccs.KeysFromUDB;
import com.sysabex.toska.model.util.OperationResult;
import com.sysabex.toska.model.webservice.CustomerInfoForOffer;
import com.sysabex.toska.model.webservice.TariffInfo;

import java.rmi.RemoteException;
import java.util.Date;
import java.util.Vector;

import javax.ejb.EJBObject;

 public interface WebServiceCustomerInfo extends EJBObject {

    public  TariffInfo readTariff(
             String msisdn)throws ToskaWsException,java.rmi.RemoteException ;

    public  KeysFromUDB getUDBKeys(
             String msisdn)throws ToskaWsException,java.rmi.RemoteException ;

    /**
     * Returns a raw Vector, as readClub does, so element types are unchecked at compile time and
     * callers must cast each element themselves.
     */
    public  Vector readSegment(
             String msisdn)throws ToskaWsException,java.rmi.RemoteException ;

    public  Vector readClub(
             String msisdn)throws ToskaWsException,java.rmi.RemoteException ;

    /**
     * Like profileMethod and genericClubMembershipLogLogMethod, this takes one model object and
     * returns an int, and no ToskaWsException can reach the caller.
     */
    public int tariffInfoMethod
     (TariffInfo param) throws java.rmi.RemoteException ;


   public int profileMethod
      (Profile crownProfile) throws java.rmi.RemoteException ;


   public int genericClubMembershipLogLogMethod
      (GenericClubMembershipLog log) throws java.rmi.RemoteException ;


     /**
      * Six positional arguments, five of them String, so swapping firstName and lastName, or email
      * and mobilePhone, still compiles; the result comes back as a String.
      */
     public String createProductUser
         (String productUserId, 
          String firstName, 
          String lastName, 
          Date birthDate, 
          String email, 
          String mobilePhone) throws ToskaWsException, RemoteException ;

     public String deactivateProductUser
         (String productUserId, 
          String user) throws ToskaWsException, RemoteException ;
     /**
      * Returns an array of ProductUserInfo for a name pair within one product instance.
      */
     public ProductUserInfo[] searchUser
         (String firstName, 
          String lastName, 
          long productInstanceId) throws ToskaWsException, RemoteException ;

     /**
      * Takes the whole GenericClubMembershipInsert object and reports its outcome through an
      * OperationResult.
      */
     public OperationResult manageClubMembership
         (GenericClubMembershipInsert genericClubMembership) throws ToskaWsException, RemoteException;

     public String getCustomerIdByMsisdn
         (String msisdn) throws ToskaWsException, RemoteException ;

     public CustomerInfoForOffer queryCustomerForOffer
         (long customerId) throws ToskaWsException, RemoteException;

     /**
      * Keyed by both a primitive customer id and an msisdn, so a customer id can't be omitted as
      * null.
      */
     public CustomerByTcknMsisdnReturn getCustomerByTcknMsisdn
         (long customerId, 
          String msisdn) throws ToskaWsException, RemoteException;


}
