package com.sysabex.toska.ejb;

import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.Code;
import com.sysabex.toska.model.ContrServicesModel;
import com.sysabex.toska.model.Contract;
import com.sysabex.toska.model.ContractStatus;
import com.sysabex.toska.model.Contractable;
import com.sysabex.toska.model.MvpnInfo;
import com.sysabex.toska.model.Reason;
import com.sysabex.toska.model.User;

import java.rmi.RemoteException;
import java.util.Date;
import java.util.Map;
import java.util.Vector;

import javax.ejb.EJBObject;

/**
 * Title:        Toska
 * This interface is used as a bridge for contract..
 *
 */

public interface ContractOperations extends EJBObject
{
  /**
   * this method is used to reach contract info
   * @param Contractable
   * @param user
   * @return Contract
   * @throws ToskaException
   */
  public Contract readContractInfo(Contractable Contractable, User user) throws ToskaException, RemoteException;

  /**
   *
   * @param Contractable
   * @param user
   * @return Vector
   * @throws ToskaException
   */
  public Vector readContractReason(Contractable Contractable, User user) throws ToskaException,RemoteException ;

  /**
   * Unlike readContractReason, this takes no Contractable or User, so its result cannot depend on
   * the caller's rights.
   */
  public Vector readContractReasonSubDefinitions() throws ToskaException,RemoteException;

  /**
   *
   * @param reason
   * @param user
   * @return Vector
   * @throws ToskaException
   */
  public Vector readContractSubReasons(Reason reason, User user) throws ToskaException,RemoteException ;

  /**
   *
   * @param reason
   * @return java.lang.String
   * @throws ToskaException
   */
  public String getReasonDesc(Long reason) throws ToskaException,RemoteException ;

  /**
   *
   * @param subReason
   * @return java.lang.String
   * @throws ToskaException
   */
  public String getSubReasonName(Long subReason) throws ToskaException,RemoteException ;

  /**
   *
   * @param subReason
   * @return java.lang.String
   * @throws ToskaException
   */
  public String getSubReasonDesc(Long subReason) throws ToskaException,RemoteException ;

  /**
   *
   * @param Contractable
   * @param user
   * @return Vector
   * @throws ToskaException
   */
  public Vector readContractReasonWithPrivilidge(Contractable Contractable, User user) throws ToskaException,RemoteException ;

  /**
   * this method is used to get contract history info
   * @param Contractable
   * @return Vector
   */
  public Vector readContractHistory(Contractable Contractable) throws RemoteException ;


  /**
   * This method is used to reach mvpn info
   * @param Contract
   * @return MvpnInfo
   * @throws ToskaException
   */
  public  MvpnInfo readMvpnInfo(Contract Contract) throws ToskaException, RemoteException;

  /**
   * this method is used to read contract info from contact db
   * @param lisans
   * @return Contract
   * @throws ToskaException
   */
  public Contract initializeContract(Contractable lisans) throws ToskaException,RemoteException;


  /**
   * this method is used to get contract details
   * @param subID
   * @param userType
   * @return Map
   * @throws ToskaException
   */
  public Map getContractDetails(long subID, int userType) throws ToskaException, RemoteException;

  /**
   * Takes the product code as a String. The answer comes back as a primitive boolean, so it cannot
   * express "unknown"; failures surface only as exceptions.
   */
  public boolean isProductOnTrial(String msisdn, String productCode) throws ToskaException, RemoteException;

  /**
   * This method to get prepaid GSM info
   * @param msisdn
   * @return Contract
   * @throws ToskaException
   */
  public Contract getPrepaidContract(String msisdn)throws ToskaException, RemoteException;

  /**
   * isActivate is a primitive int here and can never be null.
   */
  public Vector getActDeactReason(int categoryid, String imsi,int isActivate) throws ToskaException, RemoteException;
  /**
   * isActivate is a boxed Integer in this method only, so null can be passed. An int argument is
   * boxed automatically.
   */
  public Vector getActDeactSubDefinitions(int reasonId, int reason_for_void, Integer isActivate) throws ToskaException, RemoteException;
  /**
   * Both arguments are primitive ints, so neither can be null, unlike isActivate in
   * getActDeactSubDefinitions.
   */
  public Vector getActDeactSubReason(int reason, int isActivate) throws ToskaException, RemoteException;



  /**
   * This method returns coId and ContrServicesModel from contr_active_services with "MSISDN"
   * @param MSISDN - 10 digits
   * @return ContrServicesModel
   * @throws ToskaException
   */
  public ContrServicesModel getCoIdFromMsisdn(String MSISDN) throws ToskaException, RemoteException;


  /* This method returns MSISDN and ContrServicesModel from contr_active_services with "coId"
   * @param coId
   * @return ContrServicesModel
   * @throws ToskaException
   * 
   */
public ContrServicesModel getMsisdnFromCoId(Long coId) throws ToskaException, RemoteException;



/**
 * This method returns out takeback date from contract with "coId"
 *
 * @param coId
 * @return Date
 * @throws ToskaException
 */
public  Date GetServiceRemovalDate(Long coId)throws ToskaException, RemoteException;
	
	
	
/**
 * This method is used to get sncode from sn_product_info
 * @param msisdn
 * @return Long
 * @throws ToskaException
 */
 public Long  isLineActive(String msisdn)throws ToskaException, RemoteException;	

    
/**
 * This method returns searchtm from contr_active_services with "msisdn" and "itemval"
 * @param msisdn
 * @param itemval
 * @return ContrServicesModel
 * @throws ToskaException
 */
public ContrServicesModel getTmCodeInfo(String msisdn, Long itemval) throws ToskaException, RemoteException ;

/**
 * This method returns increased ID (coId) from CUSTOMER_ALL with MSISDN
 * @param msisdn
 * @return ContrServicesModel
 * @throws ToskaException
 */
public ContrServicesModel getCustomerIdFromMsisdn(String msisdn) throws ToskaException, RemoteException;

/**
 * This method is used to get tm_code from tm_code, hlr_id, status_lifecycle, status_forcestate from contr_services_active with "MSISDN"
 * @param msisdn
 * @return ContrServicesModel (tmcode, hlr_id, status_lifecycle, status_forcestate)
 * @throws ToskaException
 */
public ContrServicesModel getContrServicesStatus(String msisdn,Long coIDval,Long sncodeval,Long spcodeval) throws ToskaException, RemoteException;

/**
 * This method gets tmcode, hlr_id, status_lifecycle, status_forcestate from contr_active_services with "MSISDN"
 * @param msisdn
 * @return ContrServicesModel
 * @throws ToskaException
 */
public ContrServicesModel getLifeCycleWithMsisdn(Long msisdn) throws ToskaException, RemoteException;

/**
 * This method gets tmcode, hlr_id, status_lifecycle, status_forcestate from contr_active_services with "COID"
 * @param coId
 * @return ContrServicesModel
 * @throws ToskaException
 */
public ContrServicesModel getLifeCycleWithCoId(Long coId) throws ToskaException, RemoteException;
	
/**
 * This method is used to get records for lifecyle status
 * @param startDate
 * @param endDate
 * @param msisdn
 * @param coID
 * @return ContrServicesModel
 * @throws ToskaException
 */
public ContrServicesModel getLifeCycleLogic(Date startDate, Date endDate, String msisdn, Long coID) throws ToskaException, RemoteException;

/**
 * This method return CustomerID, ProductID, COID, VALID_FROM_DATE, tmcode, sncode, hlr_id, status_lifecycle, status_forcestate from prepaid customer  with "MSISDN"
 *
 * @param msisdn,itemval,coIDval
 * @return ContrServicesModel
 * @throws ToskaException
 */
public  ContrServicesModel getAllContrServicesInfo(String msisdn,Long itemval,String coIDval) throws ToskaException, RemoteException;


/**
 * This method is used to get common Legal action
 * @param msisdn
 * @param legalaction
 * @param user
 * @return boolean
 * @throws ToskaException
 */
 public boolean readCommonLegalactionStatus(String msisdn, String legalaction, User user)throws ToskaException, RemoteException;

 /**
  * Looks up by msisdn as a String. The overload on the next line takes a numeric contract id
  * instead.
  */
 public Code getContractServiceClassBymsisdn(String msisdn) throws ToskaException, RemoteException;

/**
 * con_id is an int, so only values up to 2,147,483,647 can be passed, while other methods here
 * take the contract id as a long or Long.
 */
public Code getContractServiceClassBycoid(int con_id) throws ToskaException, RemoteException;

/**
 * Returns a ContractStatus for the given Contractable and User. The result is serialized to the
 * caller like every remote return.
 */
public ContractStatus readProductStatus(Contractable lisans, User user) throws ToskaException, RemoteException;

/**
 * Takes no arguments, so every caller receives the same bill cycle value.
 */
public String readNewContractBillCycle() throws ToskaException, RemoteException;

/**
 * coId is a primitive long here, so it can never be null, unlike the Long coId parameters above.
 */
public int getContractExtendedStatus(long coId) throws ToskaException, RemoteException;

 /**
 * This method gets deactivation reasons
 * @param productType
 * @param gsmType
 * @param segmentType
 * @param deactFlag
 * @return Vector
 * @throws ToskaException
 */
public Vector getDeactivationReasons(int productType, String gsmType, String segmentType, int deactFlag) throws ToskaException,RemoteException;

/**
  * This method gets deactivation sub reasons
  * @param productType
  * @param deactReason
  * @param segmentType
  * @return Vector
  * @throws ToskaException
  */
public Vector getDeactivationSubReasons(int productType, int deactReason, String segmentType) throws ToskaException,RemoteException ;
}
