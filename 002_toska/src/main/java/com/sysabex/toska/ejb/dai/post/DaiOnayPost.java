/*
 * Remote EJB contract for listing pending other-subscription requests and acting on them.
 * getOtherSubsReqs and getOtherSubsReqsByMsisdn return request lists for an Operation and user.
 * For most request kinds, a readX method takes an OtherSubsRequest and returns a raw ArrayList of
 * details, and a matching updateX takes the same request and returns a boolean. TAM document ids
 * are written and read by form number. Every method may throw ToskaException or RemoteException.
 */
package com.sysabex.toska.ejb.dai.post;

import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.BSCSService;
import com.sysabex.toska.model.SimCardChange;
import com.sysabex.toska.model.subscription.Operation;
import com.sysabex.toska.model.subscription.OtherSubsRequest;

import java.rmi.RemoteException;
import java.util.ArrayList;

import javax.ejb.EJBObject;

/**
 *            DaiOnayPost <BR>
 *            DaiOnayPost remote interface.
 */

public interface DaiOnayPost extends EJBObject {

    /**
     * The acting user is a plain String here, not a User object; the ByMsisdn variant adds an
     * msisdn argument to the same query.
     */
    public ArrayList getOtherSubsReqs(final Operation operation, final String user) throws ToskaException, RemoteException;

    public ArrayList getOtherSubsReqsByMsisdn(final Operation operation, final String user, final String msisdn) throws ToskaException, RemoteException;

    /**
     * Each read method returns a raw ArrayList, so callers cast each element before use.
     */
    public ArrayList readDeviceReplacement(final OtherSubsRequest request) throws ToskaException, RemoteException;

    public ArrayList readDeviceCampaign(final OtherSubsRequest request) throws ToskaException, RemoteException;

    public ArrayList readSimReplacement(final OtherSubsRequest request) throws ToskaException, RemoteException;

    /**
     * updateSimReplacement and updateSimReplacementTAM also take the SimCardChange details, unlike
     * most updates here, which take only the request.
     */
    public boolean updateSimReplacement(final OtherSubsRequest request, final SimCardChange simCardChangeInfo) throws ToskaException, RemoteException;

    public boolean updateDeviceReplacement(final OtherSubsRequest request) throws ToskaException, RemoteException;

    public boolean updateDeviceCampaign(final OtherSubsRequest request) throws ToskaException, RemoteException;

    /**
     * The TAM variants use the same parameter types as the plain SIM replacement pair, so only the
     * method name selects between them.
     */
    public ArrayList readSimReplacementTAM(final OtherSubsRequest request) throws ToskaException, RemoteException;

    public boolean updateSimReplacementTAM(final OtherSubsRequest request, final SimCardChange simCardChangeInfo) throws ToskaException, RemoteException;

    /**
     * updateDataSubscription is the only update that also takes a BSCSService; its read
     * counterpart, readDataSubscription, takes just the request.
     */
    public boolean updateDataSubscription(final OtherSubsRequest dataSubscriptionOsr, BSCSService dataService) throws ToskaException, RemoteException;

    public ArrayList readDataSubscription(final OtherSubsRequest request) throws ToskaException, RemoteException;

    public boolean updateFaxSubscription(final OtherSubsRequest request) throws ToskaException, RemoteException;

    public ArrayList readFaxSubscription(final OtherSubsRequest request) throws ToskaException, RemoteException;
    
    /**
     * The HSDS pair is declared update first, then read, the reverse of most pairs here.
     */
    public boolean updateHSDSSubscription(final OtherSubsRequest request) throws ToskaException, RemoteException;

    public ArrayList readHSDSSubscription(final OtherSubsRequest request) throws ToskaException, RemoteException;

    public ArrayList readAddressChange(final OtherSubsRequest request) throws ToskaException, RemoteException;

    public boolean updateAddressChange(final OtherSubsRequest request) throws ToskaException, RemoteException;

    public ArrayList readBaringOn(final OtherSubsRequest request) throws ToskaException, RemoteException;

    /**
     * readBaringOn and readBaringOff, with their updates, are two separate pairs rather than one
     * method with a flag, unlike roamingOnOff in CustomerDAI.
     */
    public boolean updateBaringOn(final OtherSubsRequest request) throws ToskaException, RemoteException;

    public ArrayList readBaringOff(final OtherSubsRequest request) throws ToskaException, RemoteException;

    public boolean updateBaringOff(final OtherSubsRequest request) throws ToskaException, RemoteException;

    public ArrayList readItemizedBill(final OtherSubsRequest request) throws ToskaException, RemoteException;

    /**
     * readMsisdnReplacement pairs with updateMsisdnReplacement further down, not with
     * updateItemizedBill on the next line.
     */
    public ArrayList readMsisdnReplacement(final OtherSubsRequest request) throws ToskaException, RemoteException;

    public boolean updateItemizedBill(final OtherSubsRequest request) throws ToskaException, RemoteException;

    public ArrayList readInternationalOnOff(final OtherSubsRequest request) throws ToskaException, RemoteException;

    public boolean updateInternationalOnOff(final OtherSubsRequest request) throws ToskaException, RemoteException;

    public ArrayList readRoamingOnOff(final OtherSubsRequest request) throws ToskaException, RemoteException;

    public boolean updateRoamingOnOff(final OtherSubsRequest request) throws ToskaException, RemoteException;

    /**
     * updateMsisdnReplacement is the only update with an extra boolean, modify.
     */
    public boolean updateMsisdnReplacement(final OtherSubsRequest request, boolean modify) throws ToskaException, RemoteException;

    public ArrayList readNameChange(final OtherSubsRequest request) throws ToskaException, RemoteException;

    public boolean updateNameChange(final OtherSubsRequest request) throws ToskaException, RemoteException;

    public ArrayList readCompNameChange(final OtherSubsRequest request) throws ToskaException, RemoteException;

    public boolean updateCompNameChange(final OtherSubsRequest request) throws ToskaException, RemoteException;

    /**
     * readCorpAuthRequest has no update counterpart in this interface.
     */
    public ArrayList readCorpAuthRequest(final OtherSubsRequest request) throws ToskaException, RemoteException;

    public ArrayList readClirOnOff(final OtherSubsRequest request) throws ToskaException, RemoteException;

    public boolean updateClirOnOff(final OtherSubsRequest request) throws ToskaException, RemoteException;

    public ArrayList readDirectoryAssistance(final OtherSubsRequest request) throws ToskaException, RemoteException;

    public boolean updateDirectoryAssistance(final OtherSubsRequest request) throws ToskaException, RemoteException;

    public ArrayList readFamilyFriends(final OtherSubsRequest request) throws ToskaException, RemoteException;

    public boolean updateFamilyFriends(final OtherSubsRequest request) throws ToskaException, RemoteException;

    public ArrayList readTarriffChange(final OtherSubsRequest request) throws ToskaException, RemoteException;

    public boolean updateTarriffChange(final OtherSubsRequest request) throws ToskaException, RemoteException;

    /**
     * readVasServices and updateVasServices are separated by the SuretFatura pair, so match pairs
     * by name, not by position.
     */
    public ArrayList readVasServices(final OtherSubsRequest request) throws ToskaException, RemoteException;

    public ArrayList readSuretFatura(final OtherSubsRequest request) throws ToskaException, RemoteException;

    public boolean updateSuretFatura(final OtherSubsRequest request) throws ToskaException, RemoteException;

    public boolean updateVasServices(final OtherSubsRequest request) throws ToskaException, RemoteException;

    public ArrayList readBestFriendNumChange(final OtherSubsRequest request) throws ToskaException, RemoteException;

    public boolean updateBestFriendNumChange(final OtherSubsRequest request) throws ToskaException, RemoteException;

    /**
     * There are three deactivation pairs: plain requests, their cancellation and corporate
     * requests, each with its own read and update.
     */
    public ArrayList readDeactivationRequest(final OtherSubsRequest request) throws ToskaException, RemoteException;

    public boolean updateDeactivationRequest(final OtherSubsRequest request) throws ToskaException, RemoteException;

    public ArrayList readDeactivationRequestCancel(final OtherSubsRequest request) throws ToskaException, RemoteException;

    public boolean updateDeactivationRequestCancel(final OtherSubsRequest request) throws ToskaException, RemoteException;

    public ArrayList readCorporateDeactivationRequest(final OtherSubsRequest request) throws ToskaException, RemoteException;

    public boolean updateCorporateDeactivationRequest(final OtherSubsRequest request) throws ToskaException, RemoteException;

    public ArrayList readBillCycle(final OtherSubsRequest request) throws ToskaException, RemoteException;

    public boolean updateBillCycle(final OtherSubsRequest request) throws ToskaException, RemoteException;

    public ArrayList readCallForwarding(final OtherSubsRequest request) throws ToskaException, RemoteException;

    public boolean updateCallForwarding(final OtherSubsRequest request) throws ToskaException, RemoteException;

    public ArrayList readSuperPassword(final OtherSubsRequest request) throws ToskaException, RemoteException;

    public boolean updateSuperPassword(final OtherSubsRequest request) throws ToskaException, RemoteException;

    public ArrayList readHobimBackOffice(final OtherSubsRequest request) throws ToskaException, RemoteException;

    public boolean updateHobimBackOffice(final OtherSubsRequest request) throws ToskaException, RemoteException;

    /**
     * updateTamDocIds takes plain Strings, including parent_tx_code as named, and returns an int
     * instead of a boolean. readTamDocIds takes only formNo, the same key passed on update.
     */
    public int updateTamDocIds(String parent_tx_code, String formNo, String curDocIds, String prevDocIds, String operator) throws ToskaException, RemoteException;

    public String readTamDocIds(String formNo) throws ToskaException, RemoteException;

    /**
     * Kampuscell and SehvenGiris follow the common read and update shape: a request goes in, and a
     * list or a boolean comes out.
     */
    public ArrayList readKampuscell(final OtherSubsRequest request) throws ToskaException, RemoteException;

    public boolean updateKampuscell(final OtherSubsRequest request) throws ToskaException, RemoteException;
    
    public ArrayList readSehvenGiris(final OtherSubsRequest request) throws ToskaException, RemoteException;

    public boolean updateSehvenGiris(final OtherSubsRequest request) throws ToskaException, RemoteException;

}
