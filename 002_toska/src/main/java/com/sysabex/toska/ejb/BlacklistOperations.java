/*
 * Declares the remote business interface of the blacklist operations bean, obtained through
 * BlacklistOperationsHome.create(). Queries are keyed mostly by Customer or GSM model objects, and
 * some also take the requesting User. They return raw Vector or List collections, booleans, ints
 * or a BlackListInfo. Each method declares ToskaException for application failures and
 * RemoteException for transport failures.
 */
package com.sysabex.toska.ejb;

import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.BlackListInfo;
import com.sysabex.toska.model.BlacklistMovement;
import com.sysabex.toska.model.Customer;
import com.sysabex.toska.model.GSM;
import com.sysabex.toska.model.Product;
import com.sysabex.toska.model.User;

import java.util.Date;
import java.util.List;
import java.util.Vector;

import javax.ejb.EJBObject;

public interface BlacklistOperations extends EJBObject {

	/**
	 * Takes a primitive long company id and returns the count as an int.
	 */
	public int readCompanyBlacklistCount(long nCompanyId) throws ToskaException, java.rmi.RemoteException;
	
	public Vector readBlacklist(Customer customer) throws ToskaException, java.rmi.RemoteException;

    /**
     * list_type is an int selector, and the result is an int rather than a boolean.
     */
    public int checkBlacklist(Customer customer, int list_type) throws ToskaException, java.rmi.RemoteException;

    public Vector readSuspiciousBlacklist(Customer customer) throws ToskaException, java.rmi.RemoteException;
    
    public boolean isSuspiciousBlackList(Customer customer) throws ToskaException, java.rmi.RemoteException;

    public Vector readBlacklistInfo(Customer customer, User user) throws ToskaException, java.rmi.RemoteException;

    public Vector readGraylistInfo(Customer customer, User user) throws ToskaException, java.rmi.RemoteException;

    public Vector readBlacklistSearch(Customer customer, User user) throws ToskaException, java.rmi.RemoteException;
    
    public List readFakeReason() throws ToskaException, java.rmi.RemoteException;

    /**
     * Takes a GSM together with a BlacklistMovement and reports the outcome as a boolean.
     */
    public boolean insertBlacklistFakeHistory(GSM gsm, BlacklistMovement blackListMovement) throws ToskaException, java.rmi.RemoteException;
    
    public List readBlacklistFakeHistory(GSM gsm) throws ToskaException, java.rmi.RemoteException;

    public Vector readGraylist(Customer customer) throws ToskaException, java.rmi.RemoteException;
    
    
    public Vector readBlacklistMovement(GSM gsm) throws ToskaException, java.rmi.RemoteException;
    
    public Vector readBlacklistHistory(GSM gsm) throws ToskaException, java.rmi.RemoteException;

    public boolean isProductInBlackList(Product product) throws ToskaException, java.rmi.RemoteException;

    public boolean isBlackListBlkAdm(String number,long code) throws ToskaException, java.rmi.RemoteException;

    /**
     * Returns a String, not a boolean, and restrict_type is an int selector.
     */
    public String isRestricted(long customer_id,String msisdn,int restrict_type) throws ToskaException, java.rmi.RemoteException;

    /**
     * This is the fullest of three getBlackListInfo overloads. The next one drops the reference
     * Date, and the last also drops the full-match and consider-area flags.
     */
    public BlackListInfo getBlackListInfo(Customer in_Customer ,User in_User ,int in_nTYPE, Date in_dReferenceDate, boolean in_bFullMatch, boolean in_bConsiderArea) throws ToskaException, java.rmi.RemoteException;
    public BlackListInfo getBlackListInfo(Customer in_Customer ,User in_User ,int in_nTYPE,boolean in_bFullMatch, boolean in_bConsiderArea) throws ToskaException, java.rmi.RemoteException;
    public BlackListInfo getBlackListInfo(Customer in_Customer ,User in_User ,int in_nTYPE) throws ToskaException, java.rmi.RemoteException;

    public boolean checkTHSBlackList(String msisdn)throws ToskaException, java.rmi.RemoteException;

    
}
