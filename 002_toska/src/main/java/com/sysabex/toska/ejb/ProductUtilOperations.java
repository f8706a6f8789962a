/*
 * Declares the remote business methods reached through a ProductUtilOperations reference returned
 * by ProductUtilOperationsHome.create(). Several methods take one subscriber key, such as an
 * msisdn, contract id, product id, customer id or tckn, and return another key, a status, a date
 * or a raw collection. Each method declares RemoteException, as EJBObject requires, plus
 * ToskaException, so callers must handle both transport failures and application failures.
 */
package com.sysabex.toska.ejb;

import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.product.CustomerByTcknMsisdnReturn;
import com.sysabex.toska.model.util.OperationResult;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public interface ProductUtilOperations
  extends javax.ejb.EJBObject
{
  /**
   * contractId is an int here, a long in checkDetailedInvoice and a String in fBarStatus, so
   * callers convert the same id to each method's parameter type.
   */
  public abstract int checkServiceByMSISDN(String msisdn,int contractId) throws ToskaException, java.rmi.RemoteException;
  public abstract int checkDetailedInvoice(long contractId) throws ToskaException, java.rmi.RemoteException;
  /**
   * Returns a primitive int, as msisdn2ContractId does, so no null can reach the caller, and the
   * interface fixes no value for an unknown msisdn.
   */
  public abstract int msisdn2ProductId(String msisdn) throws ToskaException, java.rmi.RemoteException;
  public abstract String contractId2msisdn(int contractid) throws ToskaException, java.rmi.RemoteException;
  public abstract int productid2coverproductid(int productid) throws ToskaException, java.rmi.RemoteException;
  /**
   * The GSM argument crosses the remote boundary, so RMI needs its type to be serializable to
   * marshal it.
   */
  public abstract boolean isReusedNumber(com.sysabex.toska.model.GSM gsm) throws ToskaException, java.rmi.RemoteException;
  public abstract String productStatusRead(long customerId,com.sysabex.toska.model.User user)throws ToskaException, java.rmi.RemoteException;

  public abstract int getTakeoverSubType(String msisdn, int takeoverType) throws ToskaException, java.rmi.RemoteException;

  public abstract int checkBTKTakeoverCorrection(String msisdn) throws ToskaException, java.rmi.RemoteException;

  public abstract int getTakeoverLastNcst(String msisdn) throws ToskaException, java.rmi.RemoteException;

  public abstract boolean isBizbizeCellOffer(String msisdn) throws ToskaException, java.rmi.RemoteException;

  public abstract int setBizbizeCellOfferStatus(String msisdn, int status, com.sysabex.toska.model.User user) throws ToskaException, java.rmi.RemoteException;

  public abstract int getProductType(String msisdn, int csStatus) throws ToskaException, java.rmi.RemoteException;

  public abstract com.sysabex.toska.model.util.OperationResult insertSubscriptionTypeHistory(String msisdn, int action)
    throws ToskaException, java.rmi.RemoteException;

  public abstract java.util.Date getLastActivationDateOfMSISDN(int contractId)  throws ToskaException, java.rmi.RemoteException;

  public abstract com.sysabex.toska.model.util.ToskaDate getDeactivationDate(String msisdn)  throws ToskaException, java.rmi.RemoteException;

  public abstract void setPrepaidInvoice(long customerId, String invoiceNo) throws ToskaException, java.rmi.RemoteException;

  public abstract String getPrepaidInvoice(long customerId) throws ToskaException, java.rmi.RemoteException;

  public abstract Date getKontorTLSwitchDate()  throws ToskaException, java.rmi.RemoteException;

  /**
   * Returns a boxed Float, as getClearedCreditForDeactiveContract does, so the type allows null
   * and unboxing a null to float throws NullPointerException.
   */
  public abstract Float getKontorTLConversionRatio()  throws ToskaException, java.rmi.RemoteException;

  public abstract Float getClearedCreditForDeactiveContract(String msisdn) throws ToskaException, java.rmi.RemoteException;

  /**
   * Returns a raw Vector, so callers cast each element; tckn is a Long here and may be null,
   * unlike the primitive long in getCustomerByTcknMsisdn.
   */
  public abstract java.util.Vector getProductBscsSelectedInfos(String msisdn, Long tckn, String passNo) throws ToskaException, java.rmi.RemoteException;

  public abstract int msisdn2ContractId(String msisdn) throws ToskaException, java.rmi.RemoteException;

  public abstract long fBarStatus(String contractId,String dept) throws ToskaException, java.rmi.RemoteException;

  public abstract String msisdn2custCode(String msisdn) throws ToskaException, java.rmi.RemoteException;

  public abstract ArrayList getProductsByMultiCoid(ArrayList coids) throws ToskaException, java.rmi.RemoteException;

  public abstract HashMap getGsmCoIdByMultiCoid(ArrayList cos) throws ToskaException , java.rmi.RemoteException;

  public abstract HashMap getGsmCoIdByMultiMsisdn(ArrayList nos) throws ToskaException , java.rmi.RemoteException;

  public abstract int countActiveContractsByCustomerId(long customerId) throws ToskaException, java.rmi.RemoteException;

  public abstract String fMaskStatus(long contractId) throws ToskaException, java.rmi.RemoteException;

  public abstract CustomerByTcknMsisdnReturn getCustomerByTcknMsisdn(long tckn,String msisdn) throws ToskaException, java.rmi.RemoteException;

  /**
   * An Integer rather than an int lets the result be null, which callers test before unboxing.
   */
  public abstract java.lang.Integer getProductsBarringStatus(long contractId)
    throws ToskaException, java.rmi.RemoteException;

  public abstract Date getProductsLastActivationDate(String msisdn, int csType) throws ToskaException, java.rmi.RemoteException;

  public abstract HashMap getProductTypeServiceTypeMap() throws ToskaException, java.rmi.RemoteException;

  /**
   * This method and the next are declared without abstract; interface methods are implicitly
   * public and abstract, so nothing changes.
   */
  public OperationResult checkBTKTakeoverStatus(String msisdn, String gsmNetCode, int takeOverType) throws ToskaException, java.rmi.RemoteException;

  public void insertNonSysabexBTKTakeoverRecords(List recoredList, int takeOverType) throws ToskaException, java.rmi.RemoteException;

  public abstract ArrayList getLastTakeOverListFromDate(Date date) throws ToskaException, java.rmi.RemoteException;

  /**
   * getLastTakeOverDate, getLastTakeOverListFromDate and saveLastTakeOverDate all use
   * java.util.Date, so a date read by the first fits the other two. This method and the next also
   * declare DataAccessException, which callers must catch alongside ToskaException.
   */
  public abstract java.util.Date getLastTakeOverDate() throws ToskaException, com.sysabex.toska.dao.DataAccessException, java.rmi.RemoteException;

  public abstract void saveLastTakeOverDate(java.util.Date lastTakeOverDate) throws ToskaException, com.sysabex.toska.dao.DataAccessException, java.rmi.RemoteException;

}
