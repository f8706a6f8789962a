package com.sysabex.toska.ejb.dai.prep;

import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.Status;
import com.sysabex.toska.model.UHPParameter;
import com.sysabex.toska.model.UnifiedGSM;
import com.sysabex.toska.model.dai.prep.TezkereCellRequest;
import com.sysabex.toska.model.subscription.OtherSubsRequest;

import java.rmi.RemoteException;
import java.util.Date;
import java.util.List;
import java.util.Vector;

import javax.ejb.EJBObject;

/** 
 * It handles prepaid subscriber other operations
 */
public interface CustomerDAIOperations extends EJBObject {

	/**
	 * 
	 * reads related subscriber line info
	 * 
	 * @param gsmNo
	 * @return subscriber line info
	 * 
	 * @exception ToskaException
	 * @exception RemoteException
	 */
	public UnifiedGSM searchCustomer(String gsmNo) throws ToskaException, RemoteException;

	/**
	 * It reads available tariffs
	 * 
	 * @param msisdn
	 * 
	 * @return available tariff list
	 * 
	 * @exception ToskaException
	 * @exception RemoteException
	 */
	public Vector readAvailableTariff(String msisdn) throws ToskaException, RemoteException;

	/**
	 * deletes tariff
	 * 
	 * 
	 * @param gsmNo
	 * @return status
	 * 
	 * @exception ToskaException
	 * @exception RemoteException
	 */
	public int delTariff(String gsmNo) throws ToskaException, RemoteException;

	/**
	 * sets tariff for Frigrofik
	 * 
	 * @param subsReq
	 * @return output bean for operation status
	 * 
	 * @exception ToskaException
	 * @exception RemoteException
	 */
	public OtherSubsRequest setTariff(OtherSubsRequest subsReq) throws ToskaException, RemoteException;

	/**
	 * changes tariff for Frigrofik
	 * 
	 * @param subsReq
	 * @return output bean for operation status
	 * 
	 * @exception ToskaException
	 * @exception RemoteException
	 */
	public Status changeTariff_FG(OtherSubsRequest subsReq) throws ToskaException, RemoteException;

	/**
	 * sets contour meter for Frigrofik
	 * 
	 * @param subsReq
	 * @return output bean for operation status
	 * 
	 * @exception ToskaException
	 * @exception RemoteException
	 */
	public OtherSubsRequest setKontourMeter(OtherSubsRequest subsReq) throws ToskaException, RemoteException;

	/**
	 * changes contour meter for Frigrofik
	 * 
	 * @param subsReq
	 * @return output bean for operation status
	 * 
	 * @exception ToskaException
	 * @exception RemoteException
	 */
	public Status changeContourmeter_FG(OtherSubsRequest subsReq) throws ToskaException, RemoteException;

	/**
	 * changes contour meter for Frigrofik
	 * 
	 * @param subsReq
	 * @return output bean for operation status
	 * 
	 * @exception ToskaException
	 * @exception RemoteException
	 */
	public OtherSubsRequest changeKontourMeter(OtherSubsRequest subsReq) throws ToskaException, RemoteException;

	/**
	 * It reads past requested tariff changes for entered msisdn from DB.
	 * 
	 * @param gsm
	 * @return past tariff list
	 * 
	 * @exception ToskaException
	 * @exception RemoteException
	 */
	public Vector readTariffHistory(String gsm) throws ToskaException, RemoteException;

	/**
	 * It reads the explanation for the given code.
	 * 
	 * @param code
	 * @return explanation
	 * 
	 * @exception ToskaException
	 * @exception RemoteException
	 */
	public String getExplanation(long code) throws ToskaException, RemoteException;

	/**
	 * It reads new customer Class name of entered IMSI.
	 * 
	 * @param IMSINo
	 * @param requestType
	 * @return new Customer Class as String.
	 * 
	 * @exception ToskaException
	 * @exception RemoteException
	 */
	public String readNewCustomerClass(String IMSINo, String requestType) throws ToskaException, RemoteException;

	/**
	 * It reads the SDP of the given msisdn.
	 * 
	 * @param msisdn
	 * @return SDP
	 * 
	 * @exception ToskaException
	 * @exception RemoteException
	 */
	public String readSDP(String msisdn) throws ToskaException, RemoteException;

	/**
	 * The counter number is an int here but a String in readMutabakatList, so callers convert
	 * between the two.
	 */
	public List readKontorList(int conterNo, String value) throws ToskaException, RemoteException;

	public List readBankList() throws ToskaException, RemoteException;

	public List readMutabakatList(String conterNo, Date date1, Date date2) throws ToskaException, RemoteException;

	public Status checkTariffReq(String msisdn) throws ToskaException, RemoteException;

	/**
	 * Remote calls pass subsReq by value, so use the returned bean. Changes the bean makes to its
	 * copy do not reach the caller's object.
	 */
	public OtherSubsRequest setTariffForCorrect(OtherSubsRequest subsReq) throws ToskaException, RemoteException;

	public List getBalanceUpdateCheck(String msisdn) throws ToskaException, RemoteException;

	/**
	 * The parameter is serialized across the remote call, so only the returned UHPParameter
	 * carries the HLR result.
	 */
	public UHPParameter uhpInterfaceHLR(UHPParameter inputParameter) throws ToskaException, RemoteException;

	public String isUSSDCBRActive(String msisdn) throws ToskaException, RemoteException;

	public Vector readUSSDCBRHistory(String msisdn) throws ToskaException, RemoteException;

	public Vector readTezkereCellHistory(String msisdn) throws ToskaException, RemoteException;

	public TezkereCellRequest setTezkereCellRequest(TezkereCellRequest subsReq) throws ToskaException, RemoteException;

	public TezkereCellRequest changeTezkereCellRequest(TezkereCellRequest subsReq) throws ToskaException, RemoteException;

	public OtherSubsRequest setGencKulupToggle(OtherSubsRequest subsReq) throws ToskaException, RemoteException;

	public String GetResetTariffByMsisdn(long msisdn) throws ToskaException, RemoteException;

	/**
	 * Takes a boxed Integer, so a null tariff type can reach the implementation.
	 */
	public Vector getTariffTypeDesc(Integer tariffType) throws ToskaException, RemoteException;

	/**
	 * Dates travel as Strings here and in getUnderlimitCount; the implementation sets their
	 * format.
	 */
	public List readUnderLimitRecharges(String msisdn, String startDate, String endDate) throws ToskaException, RemoteException;

	public int getUnderlimitCount(String msisdn, String lastUsedDate, String limitCode) throws ToskaException, RemoteException;

	/**
	 * Takes msisdn as a long, unlike the String-based methods above. Numbers with non-digit
	 * characters must be converted first.
	 */
	public boolean isMsisdnTalimatliRecharge(long msisdn) throws ToskaException, RemoteException;

	public List queryRechargeOrders(long msisdn) throws ToskaException, RemoteException;

	public List queryRechargeOrderHistory(long msisdn) throws ToskaException, RemoteException;

	public List queryRechargeCounterErrors(long msisdn) throws ToskaException, RemoteException;

	/**
	 * Start and end values use different types (Long and Integer for the start, Integer and String
	 * for the end). Each must be passed in its declared type.
	 */
	public List getOrderHistoryFromCnamon(Long msisdn, Long startDate, Integer startTime, Integer endDate, String endTime) throws ToskaException, RemoteException;

	public List get_auto_payment_log(Long msisdn, Long startDate, Integer startTime, Integer endDate, String endTime) throws ToskaException, RemoteException;

	public List queryRechargeOrderLogs(long msisdn) throws ToskaException, RemoteException;

}
