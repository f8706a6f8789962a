package com.sysabex.toska.ejb;

import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.WapSettingResult;

import java.rmi.RemoteException;
import java.util.ArrayList;

import javax.ejb.EJBObject;

/** 
 * @jonas.bean 
 */
public interface WAPSettingsSDPAOperations extends EJBObject  {

	/**
	 * @jonas.method 
	 */
	public ArrayList readPhoneModels(String txnID, String language, String msisdn, int serviceID) throws ToskaException, RemoteException;
	
	/**
	 * @jonas.method 
	 */
	public WapSettingResult setWAP(String txnID, String language, String msisdn, String phoneModelId, String version, String userName, String password, int serviceID) throws ToskaException, RemoteException;

	/**
	 * @jonas.method 
	 */
	public WapSettingResult setWAP(String txnID, String language, String msisdn, String phoneModelId, String version, String infoName, String infoUrl, String infoPort, int serviceID) throws ToskaException, RemoteException;

	/**
	 * @jonas.method 
	 */
	public ArrayList readISPList(String txnID, String language, String msisdn, int serviceID) throws ToskaException, RemoteException;
	

}
