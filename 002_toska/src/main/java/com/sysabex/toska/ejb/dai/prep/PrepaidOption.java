package com.sysabex.toska.ejb.dai.prep;

import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.dai.prep.OptionInfo;

import java.rmi.RemoteException;
import java.util.List;
import java.util.Map;

import javax.ejb.EJBObject;

/**
 * Remote interface for PrepaidOption
 */
public interface PrepaidOption extends EJBObject {

	/**
	 * Inserts option request list into database
	 * 
	 * @param reqList
	 * @return operation status: FAIL, SUCCESS
	 */
	public OptionInfo insertOptionReqList(List reqList) throws ToskaException, RemoteException;

	/**
	 * Gets all option requests of a subscriber from all tables
	 * 
	 * @param msisdn
	 * @return List of option requests
	 */
	public List getAllRequests(String msisdn) throws ToskaException, RemoteException;

	/**
	 * Gets all active option requests of a subscriber
	 * 
	 * @param msisdn
	 * @return List of option requests
	 */
	public List getActiveRequests(String msisdn) throws ToskaException, RemoteException;

	/**
	 * Gets SMS history of the subscriber
	 * 
	 * @param msisdn
	 * @return List: SMS history of the subscriber
	 * @exception ToskaException
	 * @exception RemoteException
	 */
	public List getSMSHistory(String msisdn) throws ToskaException, RemoteException;

	/**
	 * Gets all available options from the database
	 * 
	 * @return Map of options
	 */
	public Map getOptions() throws ToskaException, RemoteException;

	/**
	 * Gets all available options from the database ( including KOYP/KOYK )
	 * 
	 * @return Map of options
	 */
	public Map getAllOptions() throws ToskaException, RemoteException;

	/**
	 * Gets all action codes from the database
	 * 
	 * @return List of action codes
	 */
	public List getActionCodes() throws ToskaException, RemoteException;

	/**
	 * Gets all error codes from the database
	 * 
	 * @return Map of error codes
	 */
	public Map getErrorMap() throws ToskaException, RemoteException;

	/**
	 * Gets reason list from db
	 */
	public List getReasonList() throws ToskaException, RemoteException;

	/**
	 * Runs option controls for the request list
	 */
	public void optionControls(List reqList) throws ToskaException, RemoteException;

}
