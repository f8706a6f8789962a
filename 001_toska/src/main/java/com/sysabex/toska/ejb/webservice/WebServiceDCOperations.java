/*
 * Declares the remote interface that clients call through the container: every method declares
 * RemoteException, and most also declare ToskaWsException. Results come back as plain strings, a
 * string array, DcWSResponse, DcSecureInternetOffer values or OperationResult. Several methods
 * take boxed Integer or Long parameters where others use primitives, so those arguments may
 * legally be null.
 */
package com.sysabex.toska.ejb.webservice;

import com.sysabex.toska.exception.ToskaWsException;
import com.sysabex.toska.model.document.DcSecureInternetOffer;
import com.sysabex.toska.model.document.DcWSResponse;
import com.sysabex.toska.model.util.OperationResult;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

/**
 * Extending EJBObject makes this an EJB 2.x remote component interface, so every call goes through
 * a container stub and its arguments and results travel by value.
 */
public interface WebServiceDCOperations
  extends EJBObject
{
  /**
   * Declares plain Exception, so callers must handle any checked exception, not only
   * RemoteException.
   */
  public abstract String getCustomerInfo(String msisdn)
    throws Exception, RemoteException;
  
  /**
   * Declares only RemoteException, so no checked exception other than RemoteException can reach
   * the caller.
   */
  public abstract DcWSResponse changeBillType(String msisdn, String billType, int channelId, String userId, String reason, String note)
    throws RemoteException;
  
  /**
   * docType is an Integer and may be null, unlike the primitive subscriberId and channelId.
   */
  public abstract DcWSResponse checkUnsentDocExixts(String msisdn, long subscriberId, Integer docType, int channelId)
    throws RemoteException;
  
  public abstract String updateDcStat(long documentId, int status, String userId, long operationId)
    throws ToskaWsException, RemoteException;
  
  public abstract String updateDcBarcode(long documentId, String barcode, String userId)
    throws ToskaWsException, RemoteException;
  
  /**
   * Unlike updateDcStat, documentId, status and channelId are boxed here, so null is a legal
   * argument for each.
   */
  public abstract String updateDcStatByBarcode(String barcode, Long documentId, Integer status, String userId, Integer channelId)
    throws ToskaWsException, RemoteException;
  
  public abstract String addAbsDoc(long subscriberId, int docType, String barcode, String userId, int channelId)
    throws ToskaWsException, RemoteException;
  
  public abstract DcWSResponse getSubsDocStat(long subscriberId, String msisdn)
    throws ToskaWsException, RemoteException;
  
  public abstract String getDcInfoByGsmNo(String gsmNo, int infoType)
    throws ToskaWsException, RemoteException;
  
  public abstract String getDcInfoByBarcode(String barcode, int infoType)
    throws ToskaWsException, RemoteException;
  
  public abstract String[] getDcNoprListByBarcode(String barcode)
    throws ToskaWsException, RemoteException;
  
  public abstract String getDcOprStatus(long operationId)
    throws ToskaWsException, RemoteException;
  
  public abstract DcSecureInternetOffer[] getSecureInternetOfferList()
    throws ToskaWsException, RemoteException;
  
  public abstract DcSecureInternetOffer getInternetSubscription(String msisdn)
    throws ToskaWsException, RemoteException;
  
  /**
   * offerId is a Long and may be null; like getCustomerInfo, this method declares plain Exception.
   */
  public abstract OperationResult subscribeSecureInternet(String msisdn, String offerCode, Long offerId, String userId, String channel)
    throws Exception, RemoteException;
  
  public abstract OperationResult unSubscribeSecureInternet(String msisdn, String offerCode, Long offerId, String userId, String channel)
    throws Exception, RemoteException;
  
  public abstract DcWSResponse checkIVRUnsentDocByMsisdn(String msisdn)
    throws ToskaWsException, RemoteException;
  
  /**
   * Returns DcWSResponse, whereas the other update methods return a String.
   */
  public abstract DcWSResponse UpdateUnsentDocStatus(long documentId, String msisdn, int status)
    throws ToskaWsException, RemoteException;
}
