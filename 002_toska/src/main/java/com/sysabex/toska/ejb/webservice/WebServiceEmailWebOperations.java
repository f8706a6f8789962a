/*
 * Remote interface that sends one kind of email per method, given recipients, sender and message
 * text. Each returns an OperationResult and may throw ToskaWsException or RemoteException.
 */
package com.sysabex.toska.ejb.webservice;

import com.sysabex.toska.exception.ToskaWsException;
import com.sysabex.toska.model.util.OperationResult;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

public interface WebServiceEmailWebOperations extends EJBObject {

	public OperationResult sendPreToPostEmail(
			String to) 
					throws ToskaWsException, RemoteException; 

	/**
	 * Takes four Strings: sender, recipient, short and long text. Callers must keep that order,
	 * since any permutation compiles.
	 */
	public OperationResult sendAdviseYourFriendEmail(
			String FromAddress, String to, 
			String shortMsg, String longMsg) throws ToskaWsException, RemoteException;

	/**
	 * Besides the addresses and short text, takes a boolean yearSubsExists that the bean receives
	 * with the message.
	 */
	public OperationResult sendYourCommentsEmail(
			String FromAddress, String to, 
			String shortMsg,
			boolean yearSubsExists) throws ToskaWsException, RemoteException;


	public OperationResult sendInvestorRelationsFeedBackEmail(
			String email) 
					throws ToskaWsException, RemoteException;

	public OperationResult sendGoldDataEmail(
			String email) 
					throws ToskaWsException, RemoteException;

}
