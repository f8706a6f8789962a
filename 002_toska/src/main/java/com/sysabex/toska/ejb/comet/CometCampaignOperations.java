package com.sysabex.toska.ejb.comet;

import com.sysabex.toska.exception.ToskaException;

import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.Map;
import java.util.Vector;

import javax.ejb.EJBObject;

/**
 * Remote interface for comet campaign operations. Outcomes come back as method-specific int codes,
 * so the same number means different things in different methods. For example, 2 from
 * bringYourBuddyQuery and 2 from manageCampaigns are unrelated. checkGiveupFeePayment returns null
 * when the payment is valid, so null means success here, not a missing value. manageCampaigns
 * takes action before user. Both are Strings, so swapping them still compiles.
 * inactivateCometMember takes a primitive long mappingId but a boxed Integer accountId, which may
 * be null. getCometParameter and getContparamTaxSncode return raw HashMaps, and the first is keyed
 * by parameter name. getTaxRate returns a boxed Double.
 */
public interface CometCampaignOperations extends EJBObject {

    /**
     * This method returns the list of buddies for bring your buddy campaign
     *
     * @param msisdn Customer msisdn
     * @return List of bring your buddy
     */
    public Vector getBringYourBuddyList(String msisdn) throws ToskaException, RemoteException;

    /**
     * This method checks the msisdn for a given bring your buddy campaign
     *
     * @param msisdn Customer msisdn
     * @param buddyMsisdn buddy msisdn
     * @return 0 for success, 1 if buddy MSISDN is locked by another msisdn, 2
     * if the given MSISDN is already used by the given msisdn
     * @throws ToskaException
     */
    public int bringYourBuddyQuery(String msisdn, String buddyMsisdn) throws ToskaException, RemoteException;

    /**
     * This method is used to insert buddy to the list for bring your buddy
     *
     * @param msisdn Customer msisdn
     * @param buddyMsisdn buddy msisdn
     * @return 0 for success, non zero for exceptions
     */
    public int bringYourBuddyInsert(String msisdn, String buddyMsisdn) throws ToskaException, RemoteException;

    /**
     * This method is used to inactivate member of a comet campaign
     *
     * @param mappingId COMP_TRYHEADER.mapping id of comet campaign
     * @param msisdn Customer msisdn
     * @param accountId SC_TRYHEADER account id
     * @param channel SC_TAP channel
     * @return 0 - routine is OK, non-zero - exceptions
     * @throws ToskaException,RemoteException
     */
    public int inactivateCometMember(long mappingId, String msisdn, Integer accountId, String channel) throws ToskaException, RemoteException;

    /**
     * This method is used to read parameters of a comet campaign according to
     * provided parameters
     *
     * @param campaignId Campaign id
     * @param offerId Offer id
     * @param channel Channel id
     * @param parameter Parameter name
     * @return parameters in HashMap - key is the parameter name
     * @throws ToskaException,RemoteException
     */
    public HashMap getCometParameter(String campaignId, Integer offerId, String channel, String parameter) throws ToskaException, RemoteException;

    /**
     * This method is used to read mapped incentive name for a channel code
     *
     * @param channelCode SC_TAP channel code
     * @return incentive name
     * @throws ToskaException,RemoteException
     */
    public String getMappedChannelName(String channelCode) throws ToskaException, RemoteException;

    /**
     * This method is used to read mapped tax rate for given values
     *
     * @param tariffCode SC_TRF tariff code
     * @param chargeType charge type
     * @return tax rate
     * @throws ToskaException,RemoteException
     */
    public Double getTaxRate(String tariffCode, int chargeType) throws ToskaException, RemoteException;

    /**
     * This method is used to change the status of a comet campaign
     *
     * @param user application user
     * @param action action to be taken
     * @param campaignId campaign id
     * @return 0 success, 1 already expired, 2 server error, 3 no proper
     * campaign found
     */
    public int manageCampaigns(String action, String user, String campaignId, Map parameters) throws ToskaException, RemoteException;

    /**
     * This method checks whether given MSISDN has valid payment to give up from
     * pay as you talk tariff
     *
     * @param msisdn
     * @return null, if payment is valid; string exhibit the cause, if not.
     */
    public String checkGiveupFeePayment(String msisdn) throws ToskaException, RemoteException;

    /**
     * This method returns the campaign parameters and tax rate.
     *
     * @param customerCode
     * @param taxType
     * @return HashMap of Campaign parameters and tax rate
     * @throws ToskaException,RemoteException
     */
    public HashMap getContparamTaxSncode(String customerCode, int taxType) throws ToskaException, RemoteException;

    /**
     * This method checks whether there is a customer claim, or not
     *
     * @param customerCode
     * @param cmpType
     * @param campaignid
     *
     * @return 1; if there is the claim, 0: if there is not
     */
    public int readTakeOver(String customerCode, Integer cmpType, Integer campaignid) throws ToskaException, RemoteException;
}
