/*
 * Remote EJB business interface through which clients reach product operations: reading and
 * updating directory-listing and SoClir settings per MSISDN and contract, barring and debarring,
 * contract service updates, main-MSISDN management, and reading BpFuom requests. Every method
 * declares RemoteException; all but the three field* methods also declare ToskaWsException, which
 * those three cannot raise to a caller as that checked type.
 */
package com.sysabex.toska.ejb.webservice;

import com.sysabex.toska.exception.ToskaWsException;
import com.sysabex.toska.model.ProductOperationsResult;
import com.sysabex.toska.model.product.MainMsisdnResult;
import com.sysabex.toska.model.util.WSOperationResult;

public interface WebServiceProductOperations extends javax.ejb.EJBObject {
	ProductOperationsResult readBpFuomRequest(long bscsCreatePenRequestID, int pastIndex, java.lang.String operationId) throws com.sysabex.toska.exception.ToskaWsException, java.rmi.RemoteException;

	ProductOperationsResult readDirectoryListing(java.lang.String msisdn, int contractId, java.lang.String modifiedUser, java.lang.String channelType) throws com.sysabex.toska.exception.ToskaWsException, java.rmi.RemoteException;

	/**
	 * The read and update pairs share msisdn, contractId, modifiedUser and channelType; the update
	 * variants insert the mayEnter flag between msisdn and contractId, so positional callers must
	 * keep that order.
	 */
	ProductOperationsResult updateDirectoryListing(java.lang.String msisdn, boolean mayEnter, int contractId, java.lang.String modifiedUser, java.lang.String channelType) throws com.sysabex.toska.exception.ToskaWsException, java.rmi.RemoteException;

	ProductOperationsResult readSoClir(java.lang.String msisdn, int contractId, java.lang.String modifiedUser, java.lang.String channelType) throws com.sysabex.toska.exception.ToskaWsException, java.rmi.RemoteException;

	ProductOperationsResult updateSoClir(java.lang.String msisdn, boolean mayEnter, int contractId, java.lang.String modifiedUser, java.lang.String channelType) throws com.sysabex.toska.exception.ToskaWsException, java.rmi.RemoteException;

	/**
	 * Takes the contract number as a long and the product code as an int; flagBarring is a String
	 * rather than a boolean, and barType is a raw List with no declared element type.
	 */
	WSOperationResult barringDebarring(long contNo, int proCode, java.lang.String modifiedUser, java.lang.String orderNo, java.lang.String flagBarring, java.lang.String anum, java.lang.String channelType, com.sysabex.toska.model.User operationUser, java.util.List barType) throws com.sysabex.toska.exception.ToskaWsException, java.rmi.RemoteException;

	WSOperationResult contractServiceUpdate(long contractId, com.sysabex.toska.model.ws.BSCSService serviceModel, com.sysabex.toska.model.User operationUser, java.lang.String channelType) throws com.sysabex.toska.exception.ToskaWsException, java.rmi.RemoteException;

	/**
	 * Returns a plain int rather than a result object, and the operationUser and channelType
	 * parameters used elsewhere are absent.
	 */
	int fieldBpFuomRequest(com.sysabex.toska.model.BpFuomRequest bpFuomRequest) throws java.rmi.RemoteException;
	
	int fieldBpFuomRequestList(com.sysabex.toska.model.BpFuomRequestList bpFuomRequestList) throws java.rmi.RemoteException;
	
	int fieldBSCSService(com.sysabex.toska.model.ws.BSCSService BSCSService_model) throws java.rmi.RemoteException;

	/**
	 * Every numeric parameter is boxed (Long, Integer), so callers may pass null for any of them;
	 * channelType comes last, as in the other operations.
	 */
	MainMsisdnResult manageMainMsisdn(String SLMISDN,
                                      String SLMSISDNORIGINALDATA,
                                      Long SLIDCUSTOMER,
                                      Long SLIDCONTRACTS,
                                      Integer SLCODEPRODUCT,
                                      Long SLIDCHANGE,
                                      Integer SLCODESPONSOR,
                                      Integer SLDEPARTMENT,
                                      String SLCOMMENTS,
                                      String channelType) throws ToskaWsException, java.rmi.RemoteException;
	
	/**
	 * Returns the same MainMsisdnResult type as manageMainMsisdn; SNDATEPROCESS is an Integer
	 * rather than a date type.
	 */
	MainMsisdnResult noticetoMainMsisdn(String SNMSISDN,
                                        String SNANOTHERMSISDN,
                                        String SNPRINTCODE,
                                        Integer SNCODEPROCESS,
                                        Long SNIDCONTRACT,
                                        Integer SNCODEPRODUCT,
                                        Integer SNDATEPROCESS,
                                        String SNCOMMENTS,
                                        String channelType) throws ToskaWsException, java.rmi.RemoteException;

}
