/*
 * Remote EJB contract for subscriber changes and the lookups around them. It covers international,
 * roaming and CLIR switches; MSISDN, SIM and device replacement; data, fax, HSD and GPRS
 * subscriptions; board records; MSISDN change counts, fees and limits; and IVR validation and
 * corrections. Many change methods take an OtherSubsRequest plus operation-specific values and
 * report the outcome as a boolean. Clients obtain a stub through CustomerDAIHome.create().
 * Arguments cross the call by serialization, so server-side changes to them do not reach the
 * caller.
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
 *       CustomerDAI <BR>
 *       CustomerDAI remote interface.
 */
public interface CustomerDAI extends EJBObject {

    /**
     * internationalOnOff and roamingOnOff share one shape, a request and a single flag. A caller
     * changing both makes two separate remote calls, each of which can fail on its own.
     */
    public boolean internationalOnOff(final OtherSubsRequest roamingOsr, final boolean internationalOnOff) throws ToskaException, RemoteException;

    public boolean roamingOnOff(final OtherSubsRequest roamingOsr, final boolean roamingOnOff) throws ToskaException, RemoteException;

    /**
     * Unlike the two switches above, CLIR takes both a boolean and an int status, and
     * directoryAssistance likewise pairs a boolean with an int restriction.
     */
    public boolean clirOnOff(final OtherSubsRequest clirOsr, final boolean moFreeOf, final int moClirStatus) throws ToskaException, RemoteException;

    public boolean directoryAssistance(final OtherSubsRequest directoryAssistanceOsr, final boolean informationSource, final int mobileDirectoryRestriction) throws ToskaException, RemoteException;

    /**
     * There are three msisdnReplace overloads: the second adds replaceSim, and the third also
     * takes a Product first and adds isRevenueLoss. Java picks the overload at compile time from
     * the argument list, so adding an argument at a call site changes which method is invoked.
     */
    public boolean msisdnReplace(final OtherSubsRequest msisdnReplaceOsr, final DirectoryNumber dn, final boolean dnFree, final int item, final String reasonCode) throws ToskaException, RemoteException;

    public boolean msisdnReplace(final OtherSubsRequest msisdnReplaceOsr, final DirectoryNumber dn, final boolean dnFree, final int item, final String reasonCode,
            final boolean replaceSim) throws ToskaException, RemoteException;

    public boolean msisdnReplace(final Product product, final OtherSubsRequest msisdnReplaceOsr, final DirectoryNumber dn, final boolean dnFree, final int item, final String reasonCode,
            final boolean replaceSim, final boolean isRevenueLoss) throws ToskaException, RemoteException;

    public boolean faxSubscription(final OtherSubsRequest faxSubscriptionOsr, final DirectoryNumber faxDn) throws ToskaException, RemoteException;

    /**
     * dataSubscription and hsdDataSubscription have identical parameter types: a request, a
     * BSCSService and an Equipment. The compiler cannot tell the two calls apart, so the method
     * name alone decides.
     */
    public boolean dataSubscription(final OtherSubsRequest dataSubscriptionOsr, final BSCSService dataService, final Equipment dataEquipment) throws ToskaException, RemoteException;

    public boolean hsdDataSubscription(final OtherSubsRequest dataSubscriptionOsr, final BSCSService hsdDataService, final Equipment dataEquipment) throws ToskaException, RemoteException;

    public boolean ozelCell(final OtherSubsRequest ozelCellOsr, final String gsmCellId, final String facility) throws ToskaException, RemoteException;

    /**
     * The GPRS methods take the GSM, the acting User and a userToken directly instead of an
     * OtherSubsRequest. readGprsApn looks up by int term and service codes.
     */
    public boolean gprsSubscription(final GSM gsm, final GprsApn gprsApn, final boolean initorDesatvate, final User user,
            final String userToken) throws ToskaException, RemoteException;

    public GprsApn readGprsApn(final GSM gsm, final int term, final int service, final User user, final String userToken) throws ToskaException, RemoteException;

    /**
     * Three availability queries take an Operation and a category. The Unified and UnifiedNew
     * variants add an int context and have the same signature, so only the name selects between
     * them. readResourceAvailableInfoBySimNo needs only a SIM number.
     */
    public String readResourceAvailableInfo(final Operation operation, final String category) throws ToskaException, RemoteException;

    public String readResourceAvailableInfoUnified(final Operation operation, final String category, final int context) throws ToskaException, RemoteException;

    public String readResourceAvailableInfoUnifiedNew(final Operation operation, final String category, final int context) throws ToskaException, RemoteException;

    public String readResourceAvailableInfoBySimNo(final String simNo) throws ToskaException, RemoteException;

    public Vector readAvailableOfferInfo(final GSM gsm, final int operation, final int offerType, final int forZeroTax) throws ToskaException, RemoteException;

    public String readMsisdnReplacementExist(final GSM gsm) throws ToskaException, RemoteException;

    /**
     * Both device methods take the old and new Equipment; deviceReplacement adds an int item, and
     * the campaign variant adds an Offer.
     */
    public boolean deviceReplacement(final OtherSubsRequest deviceReplacementOsr, final Equipment oldEquipment, final Equipment newEquipment, final int item) throws ToskaException, RemoteException;

    public boolean deviceRepCampaign(final OtherSubsRequest deviceRepCampaignOsr, final Equipment oldEquipment, final Equipment newEquipment, final Offer changeOffer) throws ToskaException, RemoteException;

    public boolean isMemberOfOzelCell(final GSM gsm) throws ToskaException, RemoteException;

    /**
     * Board record methods pass a BoardRecord each way. getSpBoardRecord returns an object
     * separate from its argument because the call is remote, and getSpBoardRecordList returns a
     * raw ArrayList.
     */
    public boolean insertSpBoardRecord(final BoardRecord boardRecord) throws ToskaException, RemoteException;

    public boolean updateSpBoardRecord(BoardRecord boardRecord) throws ToskaException, RemoteException;

    public BoardRecord getSpBoardRecord(BoardRecord boardRecord) throws ToskaException, RemoteException;

    public ArrayList getSpBoardRecordList() throws ToskaException, RemoteException;

    /**
     * simCardChange, insertSimCardChange and updateSimCardChange take the request, a
     * SimCardChange, a replace flag and the acting User with userToken. The insert and update
     * forms also take the GSM first.
     */
    public boolean simCardChange(final OtherSubsRequest simReplacementOsr, final SimCardChange simCardChange, final boolean replace, final User user, final String userToken) throws ToskaException,
            RemoteException;

    public SimCard readSimStatus(final String simCardNo) throws ToskaException, RemoteException;

    /**
     * simCardCorrection and msisdnCorrection share one signature and return void, so success shows
     * only as the absence of an exception.
     */
    public void simCardCorrection(final long manualOsrId, final String msisdn, final String simCardNo, final User user, final String userToken) throws ToskaException, RemoteException;

    public void msisdnCorrection(final long manualOsrId, final String msisdn, final String simCardNo, final User user, final String userToken) throws ToskaException, RemoteException;

    public void simReservationCorrection(final String simCardNo, final String targetMsisdn, final int correctionCode) throws ToskaException, RemoteException;

    /**
     * This readSimCardType takes a SIM number string, while the readSimCardType in
     * BscsCommonOperations takes a SimCard.
     */
    public SimCard readSimCardType(final String simCardNo) throws ToskaException, RemoteException;

    public SimCard readSimCardTypeDesc(final String simCardNo) throws ToskaException, RemoteException;

    /**
     * Three MSISDN-change queries take msisdn, type and a Date bound. The first and third return
     * an int count, and getNumOfMsisdnChangeInfo returns a raw Map.
     */
    public int getNumOfMsisdnChanges(final String msisdn, final int type, final Date timeBound) throws ToskaException, RemoteException;

    public Map getNumOfMsisdnChangeInfo(final String msisdn, final int type, final Date timeBound) throws ToskaException, RemoteException;

    public int getNumOfMsisdnChangesInAYear(final String msisdn, final int type, final Date timeBound) throws ToskaException, RemoteException;

    public boolean insertIVRValidationResult(final String msisdn, final int validationType, final int questionAnswered, final int numberOfTries, final boolean result) throws ToskaException, RemoteException;

    public float readMsisdnChangeFee(final String msisdn, final long customerId, final String simCardNo, final String optionCode, final String resourceType) throws ToskaException, RemoteException;

    public MsisdnIvrValidation readMsisdnIVRValidation(final String msisdn) throws ToskaException, RemoteException;

    /**
     * Also declares plain Exception, so callers must catch or declare Exception itself, which
     * covers the other two types as well.
     */
    public int insertMsisdnChangeOrder(final String newMsisdn, final String oldMsisdn) throws ToskaException, Exception, RemoteException;

    /**
     * Two overloads; the second adds dateCheck next to dateLimit.
     */
    public String retrieveOldMsisdn(final String oldMsisdn, final boolean dateLimit) throws ToskaException, RemoteException;
    
    public String retrieveOldMsisdn(final String oldMsisdn, final boolean dateLimit, final boolean dateCheck) throws ToskaException, RemoteException;

    public boolean prepareOldMsisdnForRetrieve(final String msisdn) throws ToskaException, RemoteException;

    public boolean hasResourceWaitingOrder(final Operation operation, final String resourceNumber, final int operation2) throws ToskaException, RemoteException;

    public String hasAnyMsisdnReplacement(final GSM gsm) throws ToskaException, RemoteException;

    /**
     * Returns a raw Map, so callers cast its keys and values.
     */
    public Map getMsisdnChangeLimits(final int customerType, final String msisdn, final Date createDate, final String saleSegment, final String paymentOption)
            throws ToskaException, RemoteException;

    public boolean checkEkipMobil(final String dealerCode, final String newDealerCode, final int segment) throws ToskaException, RemoteException;

    public String[] restoreReservedSimNo(final String async_ret_code, final int parsi_orderno, final String vsimno) throws ToskaException, RemoteException;

    public boolean insertSimCardChange(final GSM gsm, final OtherSubsRequest simReplacementOsr, final SimCardChange simCardChange, final boolean replace, final User user, final String userToken)
            throws ToskaException, RemoteException;

    public boolean updateSimCardChange(final GSM gsm, final OtherSubsRequest simReplacementOsr, final SimCardChange simCardChange, final boolean replace, final User user, final String userToken)
            throws ToskaException, RemoteException;

    public int readMsisdnTPollStatus(final String connectionType) throws ToskaException, RemoteException;
}
