/*
 * Remote business interface for the cloned-phone bean: lookups between msisdn and IMEI values,
 * payments and their cancellation, IMEI replacement and several history reads. A client gets an
 * instance from ClonedPhonesOperationsHome.create() before calling any method. Every method
 * declares both ToskaException and RemoteException, so callers handle an application error and a
 * transport failure separately. Results come back as raw HashMap, List or String types, so the
 * signatures fix no key or element types and callers must cast what they read.
 */
package com.sysabex.toska.ejb;

import com.sysabex.toska.exception.ToskaException;

import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.List;
import java.util.Vector;

import javax.ejb.EJBObject;

public interface ClonedPhonesOperations
  extends EJBObject
{
  /**
   * Like several calls here, this takes a locale and the caller's region code alongside the
   * msisdn. The returned HashMap is raw, so its keys are set by the implementation.
   */
  public HashMap getClonStatus(String msisdn, int gsmType, String locale, int toskaUserRegionCode)
    throws ToskaException, RemoteException;
  
  public HashMap getMsisdnUsingImei(String imeiValue, int fromIMEI, String locale, int toskaUserRegionCode)
    throws ToskaException, RemoteException;
  
  public HashMap getImeiUsingMsisdn(String msisdnValue, int fromMsisdn, String locale, int toskaUserRegionCode)
    throws ToskaException, RemoteException;
  
  public HashMap payment(String msisdn, String toskaUserName, int processType, int subsAgeFlag, String blokName, int salesrepId, int gsmType, int toskaUserRegionCode)
    throws ToskaException, RemoteException;
  
  public HashMap paymentCancel(String msisdn, String toskaUserName, int processType, String locale, int toskaUserRegionCode)
    throws ToskaException, RemoteException;
  
  /**
   * This is not the same method as getSMSHistory below, which differs only in letter case, takes
   * just the msisdn and returns a List. Callers must match the exact name.
   */
  public HashMap getSmsHistory(String msisdn, int algiInfo, String locale, int toskaUserRegionCode)
    throws ToskaException, RemoteException;
  
  public HashMap setNewImei(String msisdn, String locale, String oldImei, int gsmType, int customerId, String toskaUserLogin, int process, int toskaUserRegionCode)
    throws ToskaException, RemoteException;
  
  public HashMap getMsisdnHistory(String imei, int fromIMEI, String locale, int toskaUserRegionCode)
    throws ToskaException, RemoteException;
  
  public HashMap getCorporateInf(long corpGsmNo, int dealerCorpId, String locale, int toskaUserRegionCode)
    throws ToskaException, RemoteException;
  
  public HashMap cancelNewImei(String newImei, String toskaUserlogin, String locale, int customerId, String oldImei, int toskaUserRegionCode)
    throws ToskaException, RemoteException;
  
  public HashMap getPayMsisdnHistory(String msisdn, int from, String locale, int toskaUserRegionCode)
    throws ToskaException, RemoteException;
  
  /**
   * Unlike the payment calls that return a HashMap, both cancellation methods here return a single
   * String and take no region code.
   */
  public String cancelIllegalPayment(String locale, String userName, int salerepId, String msisdn, int gsmType)
    throws ToskaException, RemoteException;
  
  public String cancelClonPayment(String msisdn, String userName, int customerId, String locale, int gsmType)
    throws ToskaException, RemoteException;
  
  public String readImsi(String msisdn)
    throws ToskaException, RemoteException;
  
  /**
   * The three payClonWithoutNewImei variants differ in their parameters. This one takes gsmType
   * and a region code. The Rb variant drops gsmType. The Cc variant works from oldImei, newImei
   * and an imsi, with no msisdn and no region code.
   */
  public HashMap payClonWithoutNewImei(String msisdn, String tosiUserName, String newImei, int customerId, int processCode, String locale, int subsVersion, int gsmType, int toskaUserRegionCode)
    throws ToskaException, RemoteException;
  
  public HashMap payClonWithoutNewImeiRb(String msisdn, String tosiUserName, String newImei, int customerId, int processCode, String locale, int subsVersion, int toskaUserRegionCode)
    throws ToskaException, RemoteException;
  
  public HashMap payClonWithoutNewImeiCc(String oldImei, String locale, String newImei, int gsmType, String imsi, int customerId)
    throws ToskaException, RemoteException;
  
  /**
   * Takes a raw Vector as batch input and returns a raw List, so neither signature constrains the
   * element types.
   */
  public List updateNoLoyaltyBulk(Vector inputList)
    throws ToskaException, RemoteException;
  
  public String getLoyalty(String msisdn, int customerId, String imei)
    throws ToskaException, RemoteException;
  
  public String getWhiteListStatus(String msisdn)
    throws ToskaException, RemoteException;
  
  public HashMap getImeiStatus(String imei, int gsmType, String locale)
    throws ToskaException, RemoteException;
  
  public List getMsisdnPaymentHistory(String msisdn)
    throws ToskaException, RemoteException;
  
  public List getImeiPaymentHistory(String imei)
    throws ToskaException, RemoteException;
  
  public List getCorpImeiList(String corpId)
    throws ToskaException, RemoteException;
  
  public List getReplyNoHistoryForImei(String imei)
    throws ToskaException, RemoteException;
  
  public List getReplyNoHistoryForMsisdn(String msisdn)
    throws ToskaException, RemoteException;
  
  public List getEirByImei(String imei)
    throws ToskaException, RemoteException;
  
  public List getSMSHistory(String msisdn)
    throws ToskaException, RemoteException;
}
