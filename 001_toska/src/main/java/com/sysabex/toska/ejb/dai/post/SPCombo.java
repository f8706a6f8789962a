/*
 * Declares the remote methods a client calls through the container on this session bean. Most
 * return untyped ArrayList collections. getCampaignsPrepaid returns a HashMap, getCostCenter and
 * getTamByIp return a single Dealer, and getTmCodeByDesc returns an int. Every method declares
 * ToskaException for application failures and RemoteException for transport failures, so callers
 * must handle both.
 */
package com.sysabex.toska.ejb.dai.post;

import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.Dealer;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.HashMap;

import javax.ejb.EJBObject;

/**
 * This is a Remote Interface
 * 
 * 
 */
public interface SPCombo extends EJBObject {

    /**
     * This is one of three getTamCodes overloads, with the two-argument form below and the
     * no-argument form at the end. The raw ArrayList fixes no element type, so callers cast each
     * element.
     */
    public ArrayList getTamCodes(String city) throws ToskaException, RemoteException;

    public ArrayList getTamCodes(String city, String userName) throws ToskaException,
            RemoteException;

    public ArrayList getDealerCodes(String tamCode, String userName)
            throws ToskaException, RemoteException;

    public ArrayList getSubDealerCodes() throws ToskaException, RemoteException;

    public ArrayList getExtraCodes() throws ToskaException, RemoteException;

    /**
     * The three getSubDealerCodes overloads take zero, one or two string filters. None of the
     * signatures fixes the element type of the result.
     */
    public ArrayList getSubDealerCodes(String DealerCode) throws ToskaException,
            RemoteException;

    public ArrayList getSubDealerCodes(String DealerCode, String tamCode)
            throws ToskaException, RemoteException;

    public ArrayList getCostCenters() throws ToskaException, RemoteException;

    /**
     * Returns one Dealer rather than a list, unlike getCostCenters above.
     */
    public Dealer getCostCenter(String costcenter) throws ToskaException, RemoteException;

    public ArrayList getReasons(String chanelCode) throws ToskaException, RemoteException;

    /**
     * Takes a boolean flag plus user name and cost center. getReasons, by contrast, takes only a
     * single channel string.
     */
    public ArrayList getReasonsNewList(boolean indivitual, String userName,
            String costcenter) throws ToskaException, RemoteException;

    public ArrayList getDataServices() throws ToskaException, RemoteException;

    public ArrayList getDataModes() throws ToskaException, RemoteException;

    public ArrayList getDeviceTypes() throws ToskaException, RemoteException;

    public ArrayList getDeviceTypes(String deviceCode) throws ToskaException,
            RemoteException;

    public ArrayList getActivationReasons() throws ToskaException, RemoteException;

    public ArrayList getCampaigns() throws ToskaException, RemoteException;

    /**
     * This is the only method returning a HashMap. Neither its key type nor its value type is
     * fixed here, so callers cast both.
     */
    public HashMap getCampaignsPrepaid(int subsType) throws ToskaException,
            RemoteException;

    public ArrayList getCampaigns(String tarifModelCode) throws ToskaException,
            RemoteException;

    public ArrayList getTariffModels() throws ToskaException, RemoteException;

    /**
     * Takes subsType as an int, like getCampaignsPrepaid. The other tariff methods take strings or
     * nothing.
     */
    public ArrayList getTariffModelSubsType(int subsType) throws ToskaException,
            RemoteException;

    public ArrayList getTariffModels(String campaignCode) throws ToskaException,
            RemoteException;

    public ArrayList getNewSubsRejectReasons() throws ToskaException, RemoteException;

    public ArrayList getApnList() throws ToskaException, RemoteException;

    /**
     * Returns a single Dealer for a string argument, like getCostCenter.
     */
    public Dealer getTamByIp(String id) throws ToskaException, RemoteException;

    public ArrayList getDocumentIdTypes() throws ToskaException, RemoteException;

    /**
     * Returns a primitive int, so the result can never be null. A missing match has to surface
     * either as some int value or as ToskaException.
     */
    public int getTmCodeByDesc(String costcenter) throws ToskaException, RemoteException;
    /**
     * This is the no-argument getTamCodes overload, completing the set of three.
     */
    public ArrayList getTamCodes() throws ToskaException, RemoteException;

}
