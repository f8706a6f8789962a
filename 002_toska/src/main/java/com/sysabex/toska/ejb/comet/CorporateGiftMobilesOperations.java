package com.sysabex.toska.ejb.comet;

import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.util.OperationResult;

import java.rmi.RemoteException;
import java.sql.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Vector;

import javax.ejb.EJBObject;

/**
 * Remote interface for corporate gift mobile campaigns. currDate is java.sql.Date, not
 * java.util.Date, so callers holding a java.util.Date must convert it first. getActiveCampaignList
 * is overloaded. The two-String form selects by customer code and channel, and the String, String,
 * int form selects by begin and end date. A call with two Strings therefore always reaches the
 * customer-code variant. Channel types differ between methods: getPhoneModels takes an Integer,
 * getRejectReason and equipmentControl take Strings, and the date variant takes an int. isValid's
 * defFlag is a String holding 0 or 1. price and age are also passed as Strings.
 * checkCustomerBarred and checkCustomerSign both return OperationResult, but their documented
 * success values differ, so each must be read by its own rule. readTotalOpenInvoiceAmount returns
 * a primitive double and cannot signal absence with null. invoiceControl returns 1 or -1, never a
 * boolean.
 */
public interface CorporateGiftMobilesOperations extends EJBObject {

    /**
     * This method is used to create an OBL record for a corporate customer
     *
     * @throws ToskaException,RemoteException
     * @return HashMap of result data
     */
    public HashMap corporateCreateOblRecord(String customerCode, String msisdn, String name, int cmpType, String price, String tariff, Date currDate, String age, String status, String grouping) throws ToskaException, RemoteException;

    /**
     * This method is used to invoke campaign Administration corporateGetCampign
     *
     * @param customerCode
     * @param channel
     * @throws ToskaException,RemoteException
     * @return campaign list
     */
    public HashMap getActiveCampaignList(String customerCode, String channel) throws ToskaException, RemoteException;

    /**
     * This method is used to obtain Phone models for corporateGiftMobiles
     *
     * @param phoneBrand
     * @throws ToskaException,RemoteException
     * @return Vector of phone data
     */
    public Vector getPhoneModels(String phoneBrand, Integer channelId) throws ToskaException, RemoteException;

    /**
     * This method is used to invoke corporateControlCstBarredRecord
     *
     * @param msisdn
     * @throws ToskaException,RemoteException
     * @return == 0 customer is not ok =1 customer ok
     */
    public OperationResult checkCustomerBarred(String msisdn) throws ToskaException, RemoteException;

    /**
     * This method is used to invoke corporateControlCstSignRecord
     *
     * @param customerCode
     * @param cstId
     * @throws ToskaException,RemoteException
     * @return == 1(customer sign exists) != 1(there is no sign)
     */
    public OperationResult checkCustomerSign(String customerCode, int cstId) throws ToskaException, RemoteException;

    /**
     * This method is used to invoke campaign Administration
     * corporateGetCampignRejectReason
     *
     * @param status
     * @param channelId
     * @throws ToskaException,RemoteException
     * @return campaign list
     */
    public List getRejectReason(String status, String channelId) throws ToskaException, RemoteException;

    /**
     * This method is used to invoke corporateControlSection and save user
     * instance to session
     *
     * @param defFlag for internal 0 / for external 1
     * @throws ToskaException,RemoteException
     * @return hashmap of campaign data (check records)
     */
    public HashMap isValid(String msisdn, String defFlag) throws ToskaException, RemoteException;

    /**
     * This method is used to invoke corporateEquControlMain
     *
     * @param equipmentList Vector of equipment list controlled
     * @param cstId
     * @param channel
     * @throws ToskaException,RemoteException
     * @return HashMap of campaign data
     */
    public HashMap equipmentControl(Vector equipmentList, Integer cstId, String channel) throws ToskaException, RemoteException;

    /**
     * This method is used to invoke
     * corporateInsertCampingInterestedRecord(service) and save user instance to
     * session.
     *
     * @param msisdn
     * @param campaignCode
     * @param interest
     * @throws ToskaException,RemoteException
     * @return Validation service parameter
     */
    public String addInterestRecord(String msisdn, String campaignCode, String interest) throws ToskaException, RemoteException;

    /**
     * This method is used to invoke corporateInsBulkPackageEquipmentList and
     * save user instance to session
     *
     * @param equipmentList
     * @throws ToskaException,RemoteException
     * @return result message
     */
    public String addPackageEquipment(Vector equipmentList) throws ToskaException, RemoteException;

    /**
     * This method is used to invoke corporateInvoiceControl and save user
     * instance to session
     *
     * @param ncstId
     * @param arakCst
     * @throws ToskaException,RemoteException
     * @return invoice amount between limits(1) or not (-1)
     */
    public int invoiceControl(long ncstId, long arakCst) throws ToskaException, RemoteException;

    /**
     * This method is used to invoke campaign Administration
     * corporateGetCampignByDate
     *
     * @param bDate begin date
     * @param eDate end date
     * @param channel
     * @throws ToskaException,RemoteException
     * @return campaign list
     */
    public HashMap getActiveCampaignList(String bDate, String eDate, int channel) throws ToskaException, RemoteException;

    /**
     * this method is used to get total open invoice amount
     *
     * @param customerId
     * @param invoiceId
     * @throws ToskaException,RemoteException
     * @return double value of toal open invoice amount
     */
    public double readTotalOpenInvoiceAmount(long customerId, long invoiceId) throws ToskaException, RemoteException;
}
