/*
 * Remote view whose two methods take the acting User and a channel and return an OperationResult,
 * declaring only RemoteException; the second also takes an operation string.
 */
package com.sysabex.toska.ejb.csi;

import com.sysabex.toska.model.User;
import com.sysabex.toska.model.util.OperationResult;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

/**
 * Remote interface for MultiPurposeSMSOTPEJB.
 * 
 */
public interface MultiPurposeSMSOTP extends EJBObject
{
    public OperationResult generateOTPAndSendSMS(User userInfo, String channel) throws RemoteException;

	public OperationResult generateOtpSendSmsAndControlDailyLimit(User userInfo, String channel, String operation) throws RemoteException;

}
