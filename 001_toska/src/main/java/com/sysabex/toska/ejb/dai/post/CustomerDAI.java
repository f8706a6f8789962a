/*
 * Declares the remote contract of the Customer enterprise bean. Each method is called across EJB
 * remoting, so each declares RemoteException alongside ToskaException. Most change operations take
 * an OtherSubsRequest and report the outcome as a boolean. Read operations return model objects,
 * strings or raw collections. Several groups share a parameter list and differ in one flag or one
 * added argument, so a caller picks an overload by which arguments it can supply.
 */
package com.sysabex.toska.ejb.dai.post;

import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.BSCSService;
import com.sysabex.toska.model.DirectoryNumber;
import com.sysabex.toska.model.Equipment;
import com.sysabex.toska.model.GSM;
import com.sysabex.toska.model.MsisdnIvrValidation;
import com.sysabex.toska.model.Offer;
import com.sysabex.toska.model.Product;
import com.sysabex.toska.model.SimCard;
import com.sysabex.toska.model.SimCardChange;
import com.sysabex.toska.model.User;
import com.sysabex.toska.model.subscription.BoardRecord;
import com.sysabex.toska.model.subscription.GprsApn;
import com.sysabex.toska.model.subscription.Operation;
import com.sysabex.toska.model.subscription.OtherSubsRequest;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Date;
import java.util.Map;
import java.util.Vector;

import javax.ejb.EJBObject;

/**
 * Remote interface for Enterprise Bean: Customer
 */
public interface CustomerDAI extends EJBObject {
	/**
	 * Takes the request plus a boolean active flag. roamingOnOff shares this request-and-flag
	 * shape, while clirOnOff and directoryAssistance also add an int resource.
	 */
	public boolean internationalOnOff(OtherSubsRequest request, boolean active) throws ToskaException, RemoteException;

	public boolean roamingOnOff(OtherSubsRequest request, boolean active) throws ToskaException, RemoteException;

	public boolean clirOnOff(OtherSubsRequest request, boolean active, int resource) throws ToskaException, RemoteException;

	public boolean directoryAssistance(OtherSubsRequest request, boolean active, int resource) throws ToskaException, RemoteException;

	/**
	 * This is the first of three msisdnReplace overloads. The next one adds isChargeable, and the
	 * third also takes a leading Product and a trailing checkSaleStop flag.
	 */
	public boolean msisdnReplace(OtherSubsRequest request, DirectoryNumber dirNum, boolean preserveMac, int opcode, String country) throws ToskaException, RemoteException;

	public boolean msisdnReplace(OtherSubsRequest request, DirectoryNumber dirNum, boolean preserveMac, int opcode, String country, boolean isChargeable) throws ToskaException,	RemoteException;

	public boolean msisdnReplace(Product product, OtherSubsRequest request, DirectoryNumber dirNum, boolean preserveMac, int opcode, String country, boolean isChargeable,	boolean checkSaleStop) throws ToskaException, RemoteException;

	public boolean faxSubscription(OtherSubsRequest request, DirectoryNumber dir) throws ToskaException, RemoteException;

	public boolean dataSubscription(OtherSubsRequest request, BSCSService service, Equipment equip) throws ToskaException, RemoteException;

	public boolean hsdDataSubscription(OtherSubsRequest request, BSCSService service, Equipment equip) throws ToskaException, RemoteException;

	public boolean ozelCell(OtherSubsRequest request, String line1, String line2) throws ToskaException, RemoteException;

	/**
	 * Unlike the request-based methods, this one works from a GSM and a GprsApn and also needs a
	 * User and the cc string. readGprsApn below takes the same GSM, User and cc, with int type and
	 * category selectors.
	 */
	public boolean gprsSubscription(GSM gsm, GprsApn gprsApn, boolean active, User user, String cc) throws ToskaException, RemoteException;

	public GprsApn readGprsApn(GSM gsm, int gprsType, int gprsCategory, User user, String cc) throws ToskaException, RemoteException;

	/**
	 * Three variants share the Operation and resource string, and each returns its answer as a
	 * String. The Unified and UnifiedNew forms add an int equipType.
	 */
	public String readResourceAvailableInfo(Operation oper, String resource) throws ToskaException, RemoteException;

	public String readResourceAvailableInfoUnified(Operation oper, String resource, int equipType) throws ToskaException, RemoteException;

	public String readResourceAvailableInfoUnifiedNew(Operation oper, String resource,	int equipType) throws ToskaException, RemoteException;

	public String readResourceAvailableInfoBySimNo(String simNo) throws ToskaException, RemoteException;

	/**
	 * Returns a raw Vector, so callers must cast its elements. custType, segment and chno are
	 * passed as plain ints.
	 */
	public Vector readAvailableOfferInfo(GSM gsm, int custType, int segment, int chno) throws ToskaException, RemoteException;

	public String readMsisdnReplacementExist(GSM gsm) throws ToskaException, RemoteException;

	public boolean deviceReplacement(OtherSubsRequest request, Equipment oldEquip, Equipment newEquip, int source) throws ToskaException, RemoteException;

	public boolean deviceRepCampaign(OtherSubsRequest request, Equipment oldEquip, Equipment newEquip, Offer offer) throws ToskaException, RemoteException;

	public boolean isMemberOfOzelCell(GSM gsm) throws ToskaException, RemoteException;

	/**
	 * Board records are inserted, updated and read singly through a BoardRecord argument. The list
	 * read takes no filter and returns a raw ArrayList.
	 */
	public boolean insertSpBoardRecord(BoardRecord bordRecord) throws ToskaException, RemoteException;

	public boolean updateSpBoardRecord(BoardRecord bordRecord) throws ToskaException, RemoteException;

	public BoardRecord getSpBoardRecord(BoardRecord bordRecord) throws ToskaException, RemoteException;

	public ArrayList getSpBoardRecordList() throws ToskaException, RemoteException;

	/**
	 * Carries a preserveMac flag like msisdnReplace. insertSimCardChange and updateSimCardChange
	 * take the same arguments plus a leading GSM.
	 */
	public boolean simCardChange(OtherSubsRequest request, SimCardChange simChange, boolean preserveMac, User user, String cc) throws ToskaException, RemoteException;

	public SimCard readSimStatus(String simNo) throws ToskaException, RemoteException;

	/**
	 * Both correction methods return nothing, so any failure is signalled through an exception
	 * rather than a return value.
	 */
	public void simCardCorrection(long custCode, String oldSimNo, String newSimNo, User user, String cc) throws ToskaException, RemoteException;

	public void msisdnCorrection(long custCode, String oldMsisdn, String newMsisdn, User user, String cc) throws ToskaException, RemoteException;

	public void simReservationCorrection(String simNo, String msisdn, int operation) throws ToskaException, RemoteException;

	public SimCard readSimCardType(String simNo) throws ToskaException, RemoteException;

	public SimCard readSimCardTypeDesc(String simNo) throws ToskaException, RemoteException;

	/**
	 * Three lookups share msisdn, custype and drCreated. This one returns an int count,
	 * getNumOfMsisdnChangeInfo returns a raw Map, and getNumOfMsisdnChangesInAYear returns another
	 * int.
	 */
	public int getNumOfMsisdnChanges(String msisdn, int custype, Date drCreated) throws ToskaException, RemoteException;

	public Map getNumOfMsisdnChangeInfo(String msisdn, int custype, Date drCreated) throws ToskaException, RemoteException;

	public int getNumOfMsisdnChangesInAYear(String msisdn, int custype, Date drCreated) throws ToskaException, RemoteException;

	public boolean insertIVRValidationResult(String msisdn, int result, int type, int total, boolean changeable) throws ToskaException, RemoteException;

	public float readMsisdnChangeFee(String msisdn, String newNumberOption, String arpuSegment, String sim) throws ToskaException, RemoteException;

	public MsisdnIvrValidation readMsisdnIVRValidation(String msisdn) throws ToskaException, RemoteException;

	/**
	 * Besides ToskaException and RemoteException, this method also declares plain Exception, so a
	 * caller must catch or rethrow Exception itself.
	 */
	public boolean insertMsisdnChangeOrder(String oldMsisdn, String newMsisdnCountry) throws ToskaException, Exception, RemoteException;

	/**
	 * This is one of two overloads. The second adds a sameSeg flag after sameAccount.
	 */
	public String retrieveOldMsisdn(String newMsisdnCountry, boolean sameAccount) throws ToskaException, RemoteException;

	public String retrieveOldMsisdn(String newMsisdnCountry, boolean sameAccount, boolean sameSeg) throws ToskaException, RemoteException;

	public boolean prepareOldMsisdnForRetrieve(String newMsisdnCountry) throws ToskaException, RemoteException;

	public boolean hasResourceWaitingOrder(Operation oper, String resource, int opcode) throws ToskaException, RemoteException;

	public String hasAnyMsisdnReplacement(GSM gsm) throws ToskaException, RemoteException;

	/**
	 * Returns a raw Map with no declared key or value types. The inputs arrive as an int customer
	 * type, three strings and a Date.
	 */
	public Map getMsisdnChangeLimits(int custType, String gpp, Date date, String channel, String segment) throws ToskaException, RemoteException;

	public boolean checkEkipMobil(String customerId, String msisdn, int operationCode) throws ToskaException, RemoteException;

	public String[] restoreReservedSimNo(String simNo, int resooucreType, String cc) throws ToskaException, RemoteException;

	public boolean insertSimCardChange(GSM gsm, OtherSubsRequest request, SimCardChange simChange, boolean preserveMac, User user, String cc) throws ToskaException, RemoteException;

	public boolean updateSimCardChange(GSM gsm, OtherSubsRequest request, SimCardChange simChange, boolean preserveMac, User user, String cc) throws ToskaException, RemoteException;

	public int readMsisdnTPollStatus(String msisdn) throws ToskaException, RemoteException;
}
