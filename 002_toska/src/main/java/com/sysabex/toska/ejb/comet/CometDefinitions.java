package com.sysabex.toska.ejb.comet;

import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.Code;
import com.sysabex.toska.model.comet.CometAction;
import com.sysabex.toska.model.comet.CometCampaign;
import com.sysabex.toska.model.comet.CometForm;
import com.sysabex.toska.model.comet.CometFormPrompt;
import com.sysabex.toska.model.comet.CometMapping;
import com.sysabex.toska.model.comet.CometOffer;
import com.sysabex.toska.model.comet.CometOfferAction;
import com.sysabex.toska.model.comet.CometOfferForm;
import com.sysabex.toska.model.comet.CometOfferSQL;
import com.sysabex.toska.model.comet.CometOfferSQLPeriod;
import com.sysabex.toska.model.comet.CometParam;
import com.sysabex.toska.model.comet.CometPrompt;
import com.sysabex.toska.model.comet.CometSQL;

import java.rmi.RemoteException;
import java.util.List;
import java.util.Vector;

import javax.ejb.EJBObject;

public interface CometDefinitions extends EJBObject {

    /**
     * This method is used to insert into COMP_PROMPT table Adds new prompt
     * Checks if same record already exists
     *
     * @param prompt
     * @throws ToskaException,RemoteException
     * @return will return code parameter if fails and will return message
     * parameter if success
     */
    public Code insertCometPrompt(CometPrompt prompt)
            throws ToskaException, RemoteException;

    /**
     * This method is used togetCometPrompt on table COMP_PROMPT Updates
     * existing record.
     *
     * @param prompt
     * @throws ToskaException,RemoteException
     */
    public Code updateCometPrompt(CometPrompt prompt)
            throws ToskaException, RemoteException;

    /**
     * This method is used to delete record on table COMP_PROMPT Checks if this
     * prompt is binded with an offer
     *
     * @param prompt
     * @throws ToskaException,RemoteException
     */
    public Code deleteCometPrompt(CometPrompt prompt)
            throws ToskaException, RemoteException;

    /**
     * This method is used to read Prompt definitions on table COMP_PROMPT
     * either all records or by defining a key to obtain a few.
     *
     * @param cp
     * @param accountId
     * @throws ToskaException,RemoteException
     * @return list of Comet Prompts
     */
    public List readCometPrompts(CometPrompt cp, Integer accountId)
            throws ToskaException, RemoteException;

    /**
     * This method is used to insert into COMP_HEADER table Adds new Form data
     * Checks if same record already exists
     *
     * @param cf
     * @throws ToskaException,RemoteException
     * @return validation parameters
     */
    public Code insertCometForm(CometForm cf)
            throws ToskaException, RemoteException;

    /**
     * This method is used to Delete record on table COMP_HEADER.
     *
     * @param cf
     * @throws ToskaException,RemoteException
     */
    public Code deleteCometForm(CometForm cf)
            throws ToskaException, RemoteException;

    /**
     * This method is used to read Form definitions on table COMP_HEADER either
     * all records or by defining a key to obtain a few.
     *
     * @param cf
     * @param accountId
     * @throws ToskaException,RemoteException
     * @return list of Comet form items
     */
    public List readCometForms(CometForm cf, Integer accountId)
            throws ToskaException, RemoteException;

    /**
     * This method is used to insert into COMP_OFFER table Adds new Offer data
     * Checks if same record already exists
     *
     * @param co
     * @throws ToskaException,RemoteException
     */
    public Code insertCometOffer(CometOffer co)
            throws ToskaException, RemoteException;

    /**
     * This method is used to Deletes a record on COMP_OFFER table Checks
     * database integrity
     *
     * @param co
     * @throws ToskaException,RemoteException
     */
    public Code deleteCometOffer(CometOffer co)
            throws ToskaException, RemoteException;

    /**
     * This method is used to read Offer definitions on table COMP_OFFER either
     * all records or by defining a key to obtain a few.
     *
     * @param co
     * @param accountId
     * @throws ToskaException,RemoteException
     * @return list of comet offers
     */
    public List readCometOffers(CometOffer co, Integer accountId)
            throws ToskaException, RemoteException;

    /**
     * This method is used to insert into ACTION table Adds new action data
     * Checks if same record already exists
     *
     * @param ca
     * @throws ToskaException,RemoteException
     */
    public Code insertCometAction(CometAction ca)
            throws ToskaException, RemoteException;

    /**
     * This method is used to Delete record on table ACTION.
     *
     * @param ca
     * @throws ToskaException,RemoteException
     */
    public Code deleteCometAction(CometAction ca)
            throws ToskaException, RemoteException;

    /**
     * This method is used to read Action definitions on table COMP_ACTION
     * either all records or by defining a key to obtain a few.
     *
     * @param ca
     * @param accountId
     * @throws ToskaException,RemoteException
     * @return list of comet actions
     */
    public List readCometActions(CometAction ca, Integer accountId)
            throws ToskaException, RemoteException;

    /**
     * This method is used to insert into COMP_HEADERPROMPT table Adds new
     * prompt data to a form definition
     *
     * @param fps
     * @throws ToskaException,RemoteException
     * @return will return will return code if fails and returns message if
     * success
     */
    public Code insertCometFormPrompt(Vector fps)
            throws ToskaException, RemoteException;

    /**
     * This method is used to delete a record on COMP_HEADERPROMPT table
     * Updates or deletes records for the form design
     *
     * @param cfp
     * @throws ToskaException,RemoteException
     * @return will return code if fails, returns message if success
     */
    public Code deleteCometFormPrompt(CometFormPrompt cfp)
            throws ToskaException, RemoteException;

    /**
     * This method is used to obtain COMP_HEADERPROMPT data.
     *
     * @param fps
     * @param accountId
     * @throws ToskaException,RemoteException
     * @return list of form data
     */
    public List readCometFormPrompts(CometFormPrompt fps, Integer accountId)
            throws ToskaException, RemoteException;

    /**
     * This method is used to In case the first prompt of the Form is saved, it
     * designs the Form
     *
     * @param form
     * @throws ToskaException,RemoteException
     * @return will return 1 if form is designed, 0 if not
     */
    public Integer isFormDesigned(CometForm form)
            throws ToskaException, RemoteException;

    /**
     * This method is used to update COMP_HEADERPROMPT table
     *
     * @param fps
     * @throws ToskaException,RemoteException
     * @return will return code if operation success returns with code if
     * operation fails
     */
    public Code updateCometFormPrompt(Vector fps)
            throws ToskaException, RemoteException;

    /**
     * This method is used to insert into COMP_OFFERHEADER table Adds new
     * OfferForm
     *
     * @param cof
     * @throws ToskaException,RemoteException
     * @return will return returnmessage if transaction is finished
     * successfully, will return resultcode if it fails
     */
    public Code insertCometOfferForm(CometOfferForm cof)
            throws ToskaException, RemoteException;

    /**
     * This method is used to delete ooffer already exist
     *
     * @param cof
     * @throws ToskaException,RemoteException
     * @return if delete transaction is ok returnMessage else result code
     */
    public Code deleteCometOfferForm(CometOfferForm cof)
            throws ToskaException, RemoteException;

    /**
     * This method is used to read COMP_OFFERFORM data.
     *
     * @param offerForm
     * @param accountId
     * @throws ToskaException,RemoteException
     * @return list of comet offer form items
     */
    public List readCometOfferForm(CometOfferForm offerForm, Integer accountId)
            throws ToskaException, RemoteException;

    /**
     * This method is used to read COMP_OFFERACTION table data
     *
     * @param cofa
     * @param accountId
     *
     * @throws ToskaException,RemoteException
     * @return CometOfferAction list
     */
    public List readCometOfferAction(CometOfferAction cofa, Integer accountId)
            throws ToskaException, RemoteException;

    /**
     * This method is used to delete a single offer action
     *
     * @param cofa
     * @throws ToskaException,RemoteException
     * @return if delete transaction is ok returnMessage else result code
     */
    public Code deleteCometOfferAction(CometOfferAction cofa)
            throws ToskaException, RemoteException;

    /**
     * This method is used to insert new offer action row using
     * COMP_OFFERACTION table
     *
     * @param cofa
     * @throws ToskaException,RemoteException
     * @return will return returnMessage if no exception occures
     */
    public Code insertCometOfferAction(CometOfferAction cofa)
            throws ToskaException, RemoteException;

    /**
     * This method is used to obtain number of dynamic parameters for an action
     * definition
     *
     * @param action
     * @throws ToskaException,RemoteException
     * @return count of dynamic parameters
     */
    public Integer getDynamicParameterCount(CometAction action)
            throws ToskaException, RemoteException;

    /**
     * This method is used to insert CAMPAIGN to COMP_HEADER table Adds new
     * campaign data Checks if same record already exists
     *
     * @param cc
     * @throws ToskaException,RemoteException
     * @return will return result code if transaction fails, and will return
     * returnmessage if transaction is successfull
     */
    public Code insertCometCampaign(CometCampaign cc)
            throws ToskaException, RemoteException;

    /**
     * This method is used to Delete record on COMP_CAMPAIGN table
     *
     * @param cc
     * @throws ToskaException,RemoteException
     * @return will return result code if transaction fails, and will return
     * returnmessage if transaction is successfull
     */
    public Code deleteCometCampaign(CometCampaign cc)
            throws ToskaException, RemoteException;

    /**
     * This method is used to read CAMPAIGN definitions on table COMP_CAMPAIGN
     * either all records or by defining a key to obtain a few.
     *
     * @param cc
     * @param accountId
     * @throws ToskaException,RemoteException
     * @return list of comet campaigns
     */
    public List readCometCampaigns(CometCampaign cc, Integer accountId)
            throws ToskaException, RemoteException;

    /**
     * This method is used to insert into MAPPING to COMP_TRYHEADER table Adds
     * new mapping data
     *
     * @param cm
     * @throws ToskaException,RemoteException
     * @return will return resultcode 2 if transaction is unsuccessfull,
     * returnmessage if successfull
     */
    public Code insertCometMapping(CometMapping cm)
            throws ToskaException, RemoteException;

    /**
     * This method is used to Delete record on COMP_TRYHEADER table
     *
     * @param cm
     * @throws ToskaException,RemoteException
     * @return will return resultcode 2 if transaction is unsuccessfull ,
     * returnmessage if delete procedure is successfull
     */
    public Code deleteCometMapping(CometMapping cm)
            throws ToskaException, RemoteException;

    /**
     * This method is used to read mapping definitions on table COMP_TRYHEADER
     * either all records or by defining a key to obtain a few.
     *
     * @param cm
     * @param accountId
     * @throws ToskaException,RemoteException
     * @return list of comet mappings
     */
    public List readCometMappings(CometMapping cm, Integer accountId)
            throws ToskaException, RemoteException;

    /**
     * This method is used to insert into COMP_CHECK table Adds new SQL data
     *
     * @param cs
     * @throws ToskaException,RemoteException
     * @return will return resultcode 2 if transaction is unsuccessfull ,
     * returnmessage if delete procedure is successfull
     */
    public Code insertCometSQL(CometSQL cs)
            throws ToskaException, RemoteException;

    /**
     * This method is used to delete a record on table COMP_CHECK. Checks is
     * there any offer binded with SQL
     *
     * @param cs
     * @throws ToskaException,RemoteException
     * @return if delete transaction is ok returnMessage else result code
     */
    public Code deleteCometSQL(CometSQL cs)
            throws ToskaException, RemoteException;

    /**
     * This method is used to read sql definitions on table COMP_CHECK either
     * all records or by defining a key to obtain a few.
     *
     * @param cs
     * @param accountId
     * @throws ToskaException,RemoteException
     * @return returns list of sql data for specified SQL id on COMP_CHECK table
     */
    public List readCometSQLs(CometSQL cs, Integer accountId)
            throws ToskaException, RemoteException;

    /**
     * This method is used to insert new OfferSQL row on table COMP_OFFERCHECK
     * Each offer should be obtained for on the same date interval Checks
     * whether it is an overlapped or not. If overlapped so leads to data crash,
     * returns 99
     *
     * @param cos
     * @throws ToskaException,RemoteException
     * @return will return 99 for duplicate records, will return resultcode or
     * message depending on definiation and transaction
     */
    public Code insertCometOfferSQL(CometOfferSQL cos)
            throws ToskaException, RemoteException;

    /**
     * This method is used to delete OfferSQL on table COMP_OFFERCHECK
     *
     * @param cos
     * @throws ToskaException,RemoteException
     * @return will return returnmessage if no exception has occured
     */
    public Code deleteCometOfferSQL(CometOfferSQL cos)
            throws ToskaException, RemoteException;

    /**
     * This method is used to read CometOfferSQL definitions on table
     * COMP_OFFERCHECK,COMP_CHECK either all records or by defining a key to
     * obtain a few.
     *
     * @param cos
     * @param accountId
     * @throws ToskaException,RemoteException
     * @return will return list of cometOfferSQL data for specified offerId on
     * COMP_OFFERCHECK
     */
    public List readCometOfferSQLs(CometOfferSQL cos, Integer accountId)
            throws ToskaException, RemoteException;

    /**
     * This method is used to read CometOfferSQLPeriod definitions on table
     * COMP_OFFERCHKPERIOD
     *
     * @param offerSqlPeriod
     * @param accountId
     * @throws ToskaException,RemoteException
     * @return list of comet offer sql period data.
     */
    public List readCometOfferSQLPeriods(CometOfferSQLPeriod offerSqlPeriod, Integer accountId)
            throws ToskaException, RemoteException;

    /**
     * This method is used to insert new parameter on COMP_PARAM table
     *
     * @param cp
     * @throws ToskaException,RemoteException
     * @return will return resultcode 2 if transaction fails, will return
     * returnmessage if success
     */
    public Code insertCometParam(CometParam cp)
            throws ToskaException, RemoteException;

    /**
     * This method is used to delete a record on COMP_PARAM table
     *
     * @param cp
     * @throws ToskaException,RemoteException
     * @return will return result message if transaction is success, will return
     * result code if transaction fails, under specified conditions
     */
    public Code deleteCometParam(CometParam cp)
            throws ToskaException, RemoteException;

    /**
     * This method is used to read parameter definitions on COMP_PARAM table
     * either all records or by defining a key to obtain a few.
     *
     * @param cp
     * @param accountId
     * @throws ToskaException,RemoteException
     * @return will return comet params data
     */
    public List readCometParams(CometParam cp, Integer accountId)
            throws ToskaException, RemoteException;

    /**
     * This method is used to build the definition on table COMP_OFFERCHECK.
     * Select the SQL definitions and insert them in a lump under the target
     * offer parameter, rather than selecting one at a time.
     *
     * @param coss
     * @throws ToskaException,RemoteException
     * @return will return return message if operation is ok,will return
     * resultcode if transaction has failure
     */
    public Code updateCometOfferSQL(CometOfferSQL coss)
            throws ToskaException, RemoteException;

    /**
     * Returns the offer items for one product type as a raw List, so elements must be cast.
     * productTypeId is boxed and may be null; this signature declares no meaning for null.
     */
    public List getOfferItems(Integer productTypeId) throws ToskaException, RemoteException;

    /**
     * Returns form items as a raw List. The id is a bare Integer that is not tied to any model
     * type, so any Integer compiles and a mismatched id is caught only at run time.
     */
    public List getFormItems(Integer id) throws ToskaException, RemoteException;

    /**
     * Returns combo items as a raw List. Like getFormItems, it is keyed only by a bare boxed
     * Integer, so a wrong kind of id still compiles.
     */
    public List getComboItems(Integer id) throws ToskaException, RemoteException;

    /**
     * This method returns the reject reasons for the take action
     *
     * @param channel Channel of the Campaign
     * @throws ToskaException,RemoteException
     * @return Reason list retruned as CodeInfo
     */
    public Vector getRejectReasons(Integer channel)
            throws ToskaException, RemoteException;

    /**
     * This method returns the interest reasons for the take action
     *
     * @param channel Channel of the Campaign
     * @throws ToskaException,RemoteException
     * @return Reason list retruned as CodeInfo
     */
    public Vector getInterestedReasons(Integer channel)
            throws ToskaException, RemoteException;

    /**
     * This method is a generic use for executing the functions
     *
     * @param function is the name of function be executed
     * @param msisdn
     * @throws ToskaException,RemoteException
     * @return 0 means the record no exist or occurs an error. Otherwise return
     * 1
     */
    public int executeCheckFunction(String function, String msisdn)
            throws ToskaException, RemoteException;
}
