/*
 * Remote EJB interface with four calls keyed by an msisdn string: two return an OperationResult
 * and two return a BooleanTypeOperationsResult; all declare only RemoteException.
 */
package com.sysabex.toska.ejb.webservice;

import com.sysabex.toska.model.util.BooleanTypeOperationsResult;
import com.sysabex.toska.model.util.OperationResult;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

public interface WebServiceGncIvr extends EJBObject {
	public OperationResult gncSubscriptionSms(String msisdn) throws RemoteException;
	public OperationResult gncPasswordSms(String msisdn) throws RemoteException;
	public BooleanTypeOperationsResult isMemberGncClub(String msisdn) throws RemoteException;
	/**
	 * Generic form of the membership check: the club is chosen by clubId instead of being fixed.
	 */
	public BooleanTypeOperationsResult isMemberGenericClub(int clubId,String msisdn) throws RemoteException;
}
