package com.sysabex.toska.ejb.logistics;

import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.DirectoryNumber;
import com.sysabex.toska.model.Hlr;
import com.sysabex.toska.model.NumberReservation;
import com.sysabex.toska.model.Shiping;
import com.sysabex.toska.model.Status;
import com.sysabex.toska.model.subscription.Operation;

import java.rmi.RemoteException;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import javax.ejb.EJBObject;

public interface SimcardOperations extends EJBObject {

	/**
	 * Prepaid icin hat numarasi arar
	 * @param catCode tarife kategori kodu
	 * @param number satilan hattin numarasi
	 * @throws RemoteException
	 */
	public Shiping prepaidNumberSearch(String catCode, String number)
	throws ToskaException, RemoteException;

	/**
	 * Postpaid icin hat numarasi arar
	 * @param catCode tarife kategori kodu
	 * @param number satilan hattin numarasi
	 * @param phoneTypeCode PhoneTypeCode
	 * @throws RemoteException
	 */
	public Shiping postpaidNumberSearch(String catCode, String number, String phoneTypeCode)
	throws ToskaException, RemoteException;

	/**
	 * Postpaid icin verilen MSISDN'i kaldirir
	 * @param msisdn kaldirilacak MSISDN
	 * @return dto
	 * @throws RemoteException
	 */
	public Shiping postpaidRemoveMSISDN(String msisdn)
	throws ToskaException, RemoteException;

	/**
	 * Prepaid icin verilen numarayi kaldirir
	 * @param number kaldirilacak numara
	 * @throws RemoteException
	 */
	public Shiping prepaidRemoveMSISDN(String number)
	throws ToskaException, RemoteException;

	/**
	 * @param firstGsmNo gsmNo
	 * @throws RemoteException
	 */
	public DirectoryNumber getUniqueMsisdn(Hlr hlr, Operation op,
			String firstGsmNo) throws ToskaException, RemoteException;

	/**
	 * GSM numarasi icin aday numara uretir
	 * @throws RemoteException
	 */
	public DirectoryNumber getUniqueMsisdnByGSM(String gsmNo, Operation op)
	throws ToskaException, RemoteException;

	/**
	 * Aktif HLR listesini getirir
	 * @return vector<Hlr>
	 * @throws RemoteException
	 */
	public Vector readAvailableHlr() throws ToskaException, RemoteException;
	/**
	 * Returns the HLR code as a primitive int, the type readAvailableSdp takes; addCHLogSim takes
	 * it boxed as Integer.
	 */
	public int getHlrCodeFromHlrDesc(String hlrDesc) throws ToskaException, RemoteException;

	/**
	 * Verilen HLR icin aktif SDP listesini getirir.
	 * @throws RemoteException
	 */
	public Vector readAvailableSdp(int hlrCode) throws ToskaException, RemoteException;

	/**
	 * olasi protokollerin listesi
	 * @return vector<Protocol>
	 * @throws RemoteException
	 */
	public Vector readProtocol() throws ToskaException, RemoteException;

	/**
	 * aday numara listesi
	 * @return vector<DirectoryNumber>
	 * @throws RemoteException
	 */
	public Vector readSmallListMsisdn(Hlr hlr, Operation op,
			String digitAnalyst, String selectNumber) throws ToskaException, RemoteException;
	/**
	 * Takes the same search inputs as readSmallListMsisdn, plus a leading log channel.
	 */
	public Vector getNumaraSecimListesi(String toskaLogCHanel,Hlr hlr, Operation op,
			String digitAnalyst, String selectNumber) throws ToskaException, RemoteException;


	/**
	 * verilen numara icin aday numara listesi.
	 * @return vector<DirectoryNumber>
	 * @throws RemoteException
	 */
	public Vector readSmallListMsisdnByGSM(String number, Operation op, String user) throws ToskaException, RemoteException;
	/**
	 * Keyed by a primitive long, so a missing identity number cannot be passed as null.
	 */
	public Vector getOldMsisdnList(long identityNo) throws ToskaException,RemoteException;

	/**
	 * verilen msisdn'i kaydeder.
	 * @param dn
	 * @return Status
	 * @throws RemoteException
	 */
	public Status setMsisdn(DirectoryNumber dn) throws ToskaException, RemoteException;

	public Integer insertNumberReservation(NumberReservation numberReservation)
	throws ToskaException, RemoteException;

	/**
	 * logCallerType is a String here but a Long in addCHLogSim; mobileCode and reservationId are
	 * boxed Integers.
	 */
	public Integer insertNumberReservationLog(String logChannel, String logCaller, String logCallerType,
			Integer mobileCode, Integer reservationId, String logCalledNum)
	throws ToskaException, RemoteException;

	public Integer updateNumberReservation(NumberReservation numberReservation)
	throws ToskaException, RemoteException;

	/**
	 * Keep the capital G: the bean class and every client must use this exact method name.
	 */
	public List GetReservationRecords(NumberReservation reservation)
	throws ToskaException, RemoteException;

	public List getReservationHistory(NumberReservation reservation)
	throws ToskaException, RemoteException;

	public String[] sendMsisdnOffers2IVR(String msisdnOfferNo, int status)
	throws ToskaException, RemoteException;

	public Map getMNPInfo(String microNomNo)
	throws ToskaException, RemoteException;

	/**
	 * Eleven positional arguments with several adjacent Strings; swapping two still compiles, so
	 * check the order at each call.
	 */
	public void addCHLogSim(String logChannel, String logCaller, Long logCallerType, String logCalledNum,
			String cust_type, String processName, String entityId,
			String curUserGroup, Integer hlrCode, String simType, Integer campignId)
	throws ToskaException, RemoteException;

}
