/*
 * Remote EJB interface for MNP checks, most of which work on PortRequestNumRange arrays or a
 * PortingReqMsgType and report failures as ToskaWsException.
 */
package com.sysabex.toska.ejb.webservice;

import com.sysabex.toska.exception.ToskaWsException;
import com.sysabex.toska.model.mnp.PortRequestNumRange;
import com.sysabex.toska.model.mnp.PortingReqMsgType;
import com.sysabex.toska.model.mnp.UDBParameters;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

public interface WebServiceMNPOperations extends EJBObject {
	/**
	 * Returns void, so a failed validation can surface only as an exception.
	 */
	public void checkForValidation(PortRequestNumRange[] portRequestNumRange, String physicalPerson, String authorizationDoc, String DocType, String DocNumber, String customerNumber, String userName, Long IDNumber) throws ToskaWsException, RemoteException;
	public UDBParameters getUDBParameters(String msisdn) throws ToskaWsException, RemoteException;
	/**
	 * Takes and returns a PortRequestNumRange array, and declares only RemoteException, with no
	 * ToskaWsException.
	 */
	public PortRequestNumRange[] calculateSSAScore(PortRequestNumRange[] portRequestNumRange, String identityNo) throws RemoteException;
	public PortingReqMsgType validatePortOutRequest(PortingReqMsgType portingReqMsgType) throws ToskaWsException, RemoteException;
	public PortRequestNumRange[] getUDBParametersList(PortRequestNumRange[] portRequestNumRange, String identityNo) throws ToskaWsException, RemoteException;
	/**
	 * Returns an int for an msisdn, checked against the given limit.
	 */
	public int checkForNumberChangeRequest(String msisdn, int limit) throws ToskaWsException, RemoteException;
}
