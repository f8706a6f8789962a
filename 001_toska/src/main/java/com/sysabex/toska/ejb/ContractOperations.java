/*
 * Declares the remote business methods that clients call on a ContractOperations bean, which reach
 * the bean through the container's stub because the interface extends javax.ejb.EJBObject. Each
 * method takes plain identifiers or model objects such as Contractable, Contract, Reason and User,
 * and returns a model object, a String, a primitive or a raw Vector. Every method declares
 * RemoteException, so callers must handle transport failures on each call, and all but
 * readContractHistory also declare ToskaException. The interface holds no state and sets no
 * required order between calls.
 */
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
import java.util.Vector;

/**
 * Remote Interface of Stateless Session Bean "ContractOperations"
 */
public interface ContractOperations extends javax.ejb.EJBObject {

  public Contract readContractInfo(Contractable contractable, User user)
    throws ToskaException, RemoteException;

  /**
   * Returns a raw Vector, so this signature does not fix the element type and callers must cast
   * each element they read.
   */
  public Vector readContractReason(Contractable contractable, User user)
    throws ToskaException, RemoteException;

  public Vector readContractReasonSubDefinitions() throws ToskaException, RemoteException;

  public Vector readContractSubReasons(Reason aReason, User anUser)
	throws ToskaException, RemoteException;

  /**
   * Returns the description of the reason with the given id.
   *
   * @param reasonId
   * @return String description;
   */
  public String getReasonDesc(Long reasonId) throws ToskaException, RemoteException;

  /**
  * Returns the name of the sub reason with the given id.
  *
  * @param reasonId
  * @return String name;
  */

  public String getSubReasonName(Long reasonId) throws ToskaException, RemoteException;

  /**
   * Returns the description of the sub reason with the given id.
   *
   * @param reasonId
   * @return String description;
   */

  public String getSubReasonDesc(Long reasonId) throws ToskaException, RemoteException;

  public Vector readContractReasonWithPrivilidge(Contractable contractable,User user) throws ToskaException, RemoteException;

  /**
   * This is the one method that declares no ToskaException, so a caller needs only a
   * RemoteException handler here.
   */
  public Vector readContractHistory(Contractable contractable) throws RemoteException;

  public MvpnInfo readMvpnInfo(Contract contract)
	throws ToskaException, RemoteException;

  public Contract initializeContract(Contractable servedIden)
			throws ToskaException, RemoteException;

  /*
   *@param prodCode, packageCode
   *@return boolean
  */
  public boolean isProductOnTrial(String prodCode, String packageCode) throws ToskaException, RemoteException;

  /**
   * @param msisdn
   * @return Contract
   * @throws ToskaException
   */
  public Contract getPrepaidContract(String msisdn) throws ToskaException, RemoteException;

  /**
   * The int arguments are primitives and cannot be null, while subLang is a reference and may be
   * passed as null at the type level.
   */
  public Vector getActDeactReason(int deactReason, String subLang,int custSubType) throws ToskaException, RemoteException;

  /**
   * definitionId is the only boxed Integer among these arguments, so it alone can be passed as
   * null.
   */
  public Vector getActDeactSubDefinitions(int operationType, int typeId, Integer definitionId) throws ToskaException, RemoteException;

  //giving a type id, return the sub reasons for that type id
  public Vector getActDeactSubReason(int typeId, int reasonId) throws ToskaException, RemoteException;

  public ContrServicesModel getCoIdFromMsisdn(String msisdn) throws ToskaException, RemoteException;

  public ContrServicesModel getMsisdnFromCoId(Long coId) throws ToskaException, RemoteException;

  /**
   * Starts with a capital G, unlike the other methods, so callers must use this exact spelling. It
   * returns java.util.Date fully qualified because Vector is the only java.util type imported.
   */
  public java.util.Date GetServiceRemovalDate(Long coId) throws ToskaException, RemoteException;

  /**
   * @param aMsisdn
   * @return
   * @throws ToskaException
   */
  public Long isLineActive(String aMsisdn) throws ToskaException, RemoteException;

  public ContrServicesModel getTmCodeInfo(String msisdn,Long coId) throws ToskaException, RemoteException;

  public ContrServicesModel getCustomerIdFromMsisdn(String msisdn) throws ToskaException, RemoteException;

  public ContrServicesModel getContrServicesStatus(String msisdn,Long coId, Long customerId,Long serviceStatus) throws ToskaException, RemoteException;

  public ContrServicesModel getLifeCycleWithMsisdn(Long customerId)throws ToskaException, RemoteException;

  public ContrServicesModel getLifeCycleWithCoId(Long customerId)throws ToskaException, RemoteException;

  public ContrServicesModel getLifeCycleLogic(java.util.Date serviceRemovalDate, java.util.Date dateOfUsage, String lifeCyclePool, Long serviceStatus) throws ToskaException, RemoteException;

  public ContrServicesModel getAllContrServicesInfo(String msisdn, Long coId, String serviceType)throws ToskaException, RemoteException;

  /**
   * Returns a primitive boolean, so the caller always gets true or false and never null.
   */
  public boolean readCommonLegalactionStatus(String aCondition,String legalActionDomain,User anUser)throws ToskaException, RemoteException;

  public Code getContractServiceClassBymsisdn(String msisdn) throws ToskaException, RemoteException;

  /**
   * Takes coId as a primitive int, while getMsisdnFromCoId takes a Long, so ids outside the int
   * range cannot be passed here.
   */
  public Code getContractServiceClassBycoid(int coId) throws ToskaException, RemoteException;

  public ContractStatus readProductStatus(Contractable contractable, User user) throws ToskaException, RemoteException;

  public String readNewContractBillCycle() throws ToskaException, RemoteException;

  /**
   * Both the id and the result are primitives, so neither can be null on this call.
   */
  public int getContractExtendedStatus(long contractId) throws ToskaException, RemoteException;

  public java.util.Vector getDeactivationReasons(int contractStatus,String operationTypeAbbr,String langCode,int customerType) throws ToskaException, RemoteException;

  public java.util.Vector getDeactivationSubReasons(int defNo,int subDefNo,String langCode) throws ToskaException, RemoteException;
}
