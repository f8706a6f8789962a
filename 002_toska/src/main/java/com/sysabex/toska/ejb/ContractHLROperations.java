package com.sysabex.toska.ejb;

import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.HlrProfile;
import com.sysabex.toska.model.User;
import com.sysabex.toska.model.VlrProfile;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import javax.ejb.EJBObject;

/**
 * Remote business interface of an EJB 2.x session bean. Every method declares RemoteException
 * because it extends EJBObject, and all arguments and results are serialized across the call, so
 * each parameter type must be serializable.
 */
public interface ContractHLROperations extends EJBObject {

  /**
   * This method is used to set service for
   * Transfer category HLR, mnpimport, doubleidentity, flash call
   * @param afterval
   * @param beforeval
   * @param subtype
   * @param type
   * @param custid
   * @param custidtype
   * @param myuser
   * @param surec_id
   * @param desc
   * @param aciklama
   * @throws ToskaException
   */
  public void setEntityValue(String afterval, String beforeval, String subtype, String type, String custid, String custidtype,
                           User myuser, String surec_id, String desc, String aciklama) throws ToskaException, RemoteException;


  /**
   * This method is used to get HLR print profile for GPRS
   * @param msisdn
   * @param myuser
   * @return string
   * @throws ToskaException
   */
   public String getHlrPrintProfileForGprs(String msisdn, String imsi, String tarifftype, User myuser, String surec_id,String aid,String sid,String segmentType)throws ToskaException, RemoteException;
   /**
    * Same call without segmentType. Overloads are separate remote methods, so a new parameter is
    * added as another overload rather than by changing an existing signature, which keeps already
    * compiled clients working.
    */
   public String getHlrPrintProfileForGprs(String msisdn, String imsi, String tarifftype, User myuser, String surec_id,String aid,String sid)throws ToskaException, RemoteException;


  /**
   * This method is used to get HLR print profile for all
   * @param msisdn
   * @param myuser
   * @return string
   * @throws ToskaException
   */
  public String getHlrPrintProfileForAllAsBulkString(String msisdn, String imsi, String tarifftype, User myuser, String surec_id,String aid,String sid,String segmentType) throws ToskaException, RemoteException;
  /**
   * Same call without segmentType. This version returns the bulk string, while
   * getHlrPrintProfileForAll returns an HlrProfile object for the same inputs.
   */
  public String getHlrPrintProfileForAllAsBulkString(String msisdn, String imsi, String tarifftype, User myuser, String surec_id,String aid,String sid) throws ToskaException, RemoteException;

  /**
   * This method is used to set service for
   * Add CLIP
   * @param afterval
   * @param beforeval
   * @param subtype
   * @param type
   * @param myuser
   * @param surec_id
   * @throws ToskaException
   */
  public void setClip(String afterval, String beforeval, String subtype, String type, User myuser, String surec_id, String desc, String aciklama) throws ToskaException, RemoteException;


  /**
   * This method is used to set service for
   * Remove CLIP
   * @param afterval
   * @param beforeval
   * @param subtype
   * @param type
   * @param myuser
   * @param surec_id
   * @throws ToskaException
   */
  public void setCancelClip(String afterval, String beforeval, String subtype, String type, User myuser, String surec_id, String desc, String aciklama) throws ToskaException, RemoteException;

  /**
   * This method is used to get HLR print profile for all
   * @param msisdn
   * @param imsi
   * @param tarifftype
   * @param myuser
   * @param surec_id
   * @param aid
   * @param sid
   * @param segmentType
   * @return HlrProfile
   * @throws ToskaException
   */
  public HlrProfile getHlrPrintProfileForAll(String msisdn, String imsi, String tarifftype, User myuser, String surec_id,String aid,String sid,String segmentType) throws ToskaException, RemoteException;
  /**
   * Same call without segmentType. The HlrProfile result is serialized to the caller, so changes
   * the client makes to it never reach the bean.
   */
  public HlrProfile getHlrPrintProfileForAll(String msisdn, String imsi, String tarifftype, User myuser, String surec_id,String aid,String sid) throws ToskaException, RemoteException;

  /**
   * This method is used to fetch HLR bulk string
   * @param msisdn
   * @param imsi
   * @param tarifftype
   * @param myuser
   * @param surec_id
   * @param aid
   * @param sid
   * @return string
   * @throws ToskaException
   */
   public String getHlrBulkData(String msisdn, String imsi, String tarifftype, User myuser, String surec_id,String aid,String sid)throws ToskaException, RemoteException;


  /**
   * This method is used to decode HLR Subscriber Identity Data
   * @param strSubIdData
   * @return string
   * @throws ToskaException
   */
   public String decodeSubscriberIdentity(String strSubIdData)throws ToskaException, RemoteException;


    /**
    * This method is used to decode Supplementary Data
    * @param strSupplementaryData
    * @return string
    * @throws ToskaException
    */
    public String decodeSupplementaryData(String strSupplementaryData)throws ToskaException, RemoteException;

    /**
    * This method is used to decode HLR Subscriber Data
    * @param strSubsData
    * @return string
    * @throws ToskaException
    */
    public String decodeSubscriberData(String strSubsData)throws ToskaException, RemoteException;


    /**
    * This method is used to decode HLR GPRS Profile Data
    * @param strProData
    * @return string
    * @throws ToskaException
    */
    public String decodeProContextData(String strProData)throws ToskaException, RemoteException;

  /**
   * This method is used to set service for
   * Add Service Barring Password
   * @param afterval
   * @param beforeval
   * @param subtype
   * @param type
   * @param myuser
   * @param surec_id
   * @throws ToskaException
   */
  public void resetBarringPassword(String afterval, String beforeval, String subtype, String type, User myuser, String surec_id,String desc, String aciklama) throws ToskaException, RemoteException;


  /**
   * This method is used to set service for
   * Add Call Forward
   * @param afterval
   * @param subtype
   * @param myuser
   * @param surec_id
   * @throws ToskaException
   */
  public void setCallForward(String afterval, String forwardvalue, String numbertype, String subtype, User myuser, String surec_id,String aciklama, String degisim) throws ToskaException, RemoteException;


  /**
   * This method is used to set service for
   * Add Call Forward On Busy
   * @param afterval
   * @param subtype
   * @param myuser
   * @param surec_id
   * @throws ToskaException
   */
  public void setCallForwardOnBusy(String afterval, String forwardvalue, String numbertype, String subtype, User myuser, String surec_id,String aciklama, String degisim) throws ToskaException, RemoteException;


  /**
   * This method is used to set service for
   * Add Call For No Answer
   * @param afterval
   * @param subtype
   * @param myuser
   * @param surec_id
   * @throws ToskaException
   */
  public void setCallForwardOnNoAnswer(String afterval, String forwardvalue, String numbertype, String subtype, User myuser, String surec_id,String aciklama, String degisim) throws ToskaException, RemoteException;


  /**
   * This method is used to set service for
   * Add Call For Unreachable
   * @param afterval
   * @param subtype
   * @param myuser
   * @param surec_id
   * @throws ToskaException
   */
  public void setCallForwardOnUnreachable(String afterval, String forwardvalue, String numbertype, String subtype, User myuser, String surec_id,String aciklama, String degisim) throws ToskaException, RemoteException;


  /**
   * This method is used to set service for
   * Remove Call Forward
   * @param afterval
   * @param beforeval
   * @param subtype
   * @param myuser
   * @param surec_id
   * @throws ToskaException
   */
  public void setCancelCallForward(String afterval, String beforeval, String subtype, User myuser, String surec_id,String aciklama, String degisim) throws ToskaException, RemoteException;


  /**
   * This method is used to set service for
   * Remove Call Forward On Busy
   * @param afterval
   * @param beforeval
   * @param subtype
   * @param myuser
   * @param surec_id
   * @throws ToskaException
   */
  public void setCancelCallForwardOnBusy(String afterval, String beforeval, String subtype, User myuser, String surec_id,String aciklama, String degisim) throws ToskaException, RemoteException;


  /**
   * This method is used to set service for
   * Remove Call Forward On No Answer
   * @param afterval
   * @param beforeval
   * @param subtype
   * @param myuser
   * @param surec_id
   * @throws ToskaException
   */
  public void setCancelCallForwardOnNoUnswer(String afterval, String beforeval, String subtype, User myuser, String surec_id,String aciklama, String degisim) throws ToskaException, RemoteException;


  /**
   * This method is used to set service for
   * Remove Forward On Unreachable
   * @param afterval
   * @param beforeval
   * @param subtype
   * @param myuser
   * @param surec_id
   * @throws ToskaException
   */
  public void setCancelCallForwardOnUnreachable(String afterval, String beforeval, String subtype, User myuser, String surec_id,String aciklama, String degisim) throws ToskaException, RemoteException;


  /**
   * This method is used to set service for
   * Remove Call Forward For Any Reason
   * @param afterval
   * @param beforeval
   * @param subtype
   * @param myuser
   * @param surec_id
   * @throws ToskaException
   */
  public void setCancelCallForwardForAnyReason(String afterval, String beforeval, String subtype, User myuser, String surec_id,String aciklama, String degisim) throws ToskaException, RemoteException;


  /**
   * This method is used to set service for
   * Change Call Forward Information
   * @param afterval
   * @param beforeval
   * @param myuser
   * @param surec_id
   * @throws ToskaException
   */
  public void setLocationUpdate(String afterval, String beforeval, String gsm, String newVlr, User myuser, String surec_id, String desc, String aciklama) throws ToskaException, RemoteException;

  /**
   * This method is to list reasons for user
   * @return List
 	 */
  public List getReasonCodes(int kullanici_alias) throws RemoteException;


  /**
   * This method is used to refresh print profile
   * @param msisdn
   * @param myuser
   * @return VlrProfile
   * @throws ToskaException
   */
  public VlrProfile getVLRProfile(String msisdn, String imsi, String tarifftype, User myuser, String surec_id,String aid,String sid,String segmentType) throws ToskaException,RemoteException;
  /**
   * Same call without segmentType. Both getVLRProfile overloads throw ToskaException and
   * RemoteException, so callers must handle both even when they only read.
   */
  public VlrProfile getVLRProfile(String msisdn, String imsi, String tarifftype, User myuser, String surec_id,String aid,String sid) throws ToskaException,RemoteException;


  /**
   * This method is used to read HLR Transaction History
   * @param msisdn
   * @return ArrayList
   * @throws ToskaException
   */
  public ArrayList readHLRTransactionHistory(String msisdn, Date tarih1, Date tarih2, User myuser, List channels, List type_alias, List reason_alias, List resultCode)throws ToskaException,RemoteException;
  /**
   * Same history query with an extra customerid. The tarih1 and tarih2 bounds are java.util.Date
   * values and are serialized, so the bean gets its own copies.
   */
  public ArrayList readHLRTransactionHistory(String msisdn, Date tarih1, Date tarih2, User myuser, List channels, List type_alias, List reason_alias, List resultCode,String customerid)throws ToskaException,RemoteException;


  /**
   * This method is used to read QDB Transaction History
   * @param msisdn
   * @return ArrayList
   * @throws ToskaException
   */
  public ArrayList readQDBTransactionHistory(String msisdn, Date tarih1, Date tarih2, User myuser, List channels, List type_alias, List reason_alias, List resultCode)throws ToskaException, RemoteException;

  /**
   * This method is used to get Forwarded Numbers
   * @param msisdn
   * @return ArrayList
   * @throws ToskaException
   * @throws RemoteException
   */
  public ArrayList getForwardedNumbers(String msisdn)throws ToskaException,RemoteException;


  /**
   * This method is used to get Compass parameters
   * @return HashMap
   * @throws ToskaException
   * @throws RemoteException
   */
  public HashMap getCompassParameters()throws ToskaException,RemoteException;


  /**
   * This method is used to read Tarch Transaction History
   * @param msisdn
   * @return  ArrayList
   * @throws Exception
   */
  public ArrayList readTarchTransactionHistory(String msisdn, Date tarih1, Date tarih2, User myuser, List channels, List type_alias, List reason_alias, List resultCode,String customerid, String imsi, String iccid, int daysbefore)throws Exception,RemoteException;


}
