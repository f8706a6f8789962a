/*
 * Remote EJB interface for contract work keyed mostly by MSISDN: reading, validating, inserting,
 * updating and deleting contracts, fee rules, directory listing and equipment changes, plus a
 * group of reconnect-request calls. Every method declares both ToskaException and RemoteException,
 * so each call can fail on the server or in transport and callers must handle both. Model objects
 * such as NewSubsRequestPrep, ReconnectRequest and Equipment are passed by value over RMI, so they
 * must stay serializable.
 */
package com.sysabex.toska.ejb.sp.prep;

import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.Equipment;
import com.sysabex.toska.model.PrepaidMarket;
import com.sysabex.toska.model.User;
import com.sysabex.toska.model.ppas.DAClearedCredit;
import com.sysabex.toska.model.ppas.DADisconnectDetail;
import com.sysabex.toska.model.ppas.ReconnectRequest;
import com.sysabex.toska.model.subscription.NewSubsRequestPrep;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Vector;

import javax.ejb.EJBObject;

/**
 * Remote interface for PrepSubs.
 */
public interface PrepSubs extends EJBObject {
	NewSubsRequestPrep getCustomerInfo(String msisdn, int type) throws ToskaException, RemoteException;
	
	void deleteContract(String msisdn) throws ToskaException, RemoteException ;
	
	long insertContract(NewSubsRequestPrep request) throws ToskaException, RemoteException;

	ArrayList getCorporateList(String pos) throws ToskaException, RemoteException;
	
	int getTakeOverControl(String pos) throws ToskaException, RemoteException;
	
	NewSubsRequestPrep getTakeOverInfoForBOA(String nummer) throws ToskaException, RemoteException;
	
	String getAnyContractAvailable(String msisdn) throws ToskaException, RemoteException;
	
	boolean isOldDeactivatedNumber(String msisdn) throws ToskaException, RemoteException;
	
	boolean isTransferMsisdnUsed(String nummer) throws ToskaException, RemoteException;
	
	/**
	 * Returns a String rather than a boolean, so the outcome of the check comes back as text for
	 * the caller to inspect.
	 */
	String validateInsertContract(NewSubsRequestPrep firstRequest) throws ToskaException, RemoteException;
	
	int getActivationTypeFeeInfo(int activationmode) throws ToskaException, RemoteException;

	boolean isFeeChargeOptional(int casenumber, int segment, String dealerCode) throws ToskaException, RemoteException;
	
	int getFeeChargeOptional(int casenumber, int segment) throws ToskaException, RemoteException;
	
	int getFeeChargableSegment(String dealerCode) throws ToskaException, RemoteException;
	
	void setDirListing(String msisdn, boolean listing, int op, String operator) throws ToskaException, RemoteException;
	
	void updateEquipment(String msisdn, Equipment equip, int control, String operator) throws ToskaException, RemoteException;

	void updateContractInfo(NewSubsRequestPrep request, int year, String operator) throws ToskaException, RemoteException;
	
	/**
	 * Returns an array, so one transaction number can yield several contracts, or an empty array.
	 */
	NewSubsRequestPrep[] getContractInfoByTransNumber(String memo, int contracttype) throws ToskaException, RemoteException;

	/**
	 * Returns an int rather than a boolean, so more than two outcomes can be reported.
	 */
	int IsPrepaidMSISDNActive(String msisdn) throws ToskaException, RemoteException;

	long deleteApprovedContract(NewSubsRequestPrep request, User user, int yes) throws ToskaException, RemoteException;

	/**
	 * The boxed Long return type allows a null result, unlike the primitive long returned by
	 * insertContract and deleteApprovedContract; unboxing a null here would throw.
	 */
	Long getOldCustId(String msisdn) throws ToskaException, RemoteException;

	Long getNewCustId(String msisdn) throws ToskaException, RemoteException;

	DAClearedCredit getClearedCredit(long callid) throws ToskaException, RemoteException;

	DADisconnectDetail getDiscData(long callid) throws ToskaException, RemoteException;
	
	long insertReconnectRequest(ReconnectRequest reconnectRequest) throws ToskaException, RemoteException;

	/**
	 * The MSISDN arrives here as a long, while the contract methods above take it as a String, so
	 * callers convert between the two forms.
	 */
	Vector getReconnectReqHistFromMSISDN(long msisdn) throws ToskaException, RemoteException;

	/**
	 * Same raw Vector history shape as the MSISDN lookup, but keyed by reconnect id; element types
	 * are unchecked.
	 */
	Vector getReconnectReqHistFromId(long reconnectid) throws ToskaException, RemoteException;

	void updateReconnectRequestStatus(long reconnectid, int status, String oplist, String remark) throws ToskaException, RemoteException;

	void updateReconnectInfo(ReconnectRequest reconnectRequest) throws ToskaException, RemoteException;

	void updateReconnectInfoWithStatus(ReconnectRequest reconnectRequest) throws ToskaException, RemoteException;
	
	int getLastRecReqStatusFromMSISDN(long msisdn) throws ToskaException, RemoteException;

	void cancelReconnectInfoWithMSISDN(long msisdn, int status, String operator) throws ToskaException, RemoteException;

	int reconnectPrepaidContract(ReconnectRequest reconnectRequest) throws ToskaException, RemoteException;

	String getSimNo(long msisdn) throws ToskaException, RemoteException;

	PrepaidMarket getMarketInfo(long msisdn) throws ToskaException, RemoteException;

}
