/*
 * Exposes activation-record lookups to a client holding a remote GetActivationInfo obtained from
 * GetActivationInfoHome.create().
 */
package com.sysabex.toska.ejb;

import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.webservice.ActivationInfo;

/**
 * Remote interface for Enterprise Bean: GetActivationInfo
 */
public interface GetActivationInfo extends javax.ejb.EJBObject {
public java.util.List getActivationInfoByGsmNoGeneric(String msisdn,Long Langauge,Long CustomerId,Long groupId) throws com.sysabex.toska.exception.ToskaException,java.rmi.RemoteException;

	public java.util.List getActivationInfoByGsmNo(String msisdn, Long Langauge,
			Long CustomerId, Long groupId) throws ToskaException,
			java.rmi.RemoteException;

	/**
	 * Overloads the previous method only by the second parameter's type, String versus Long. A
	 * call passing null there matches both and does not compile without a cast.
	 */
	public java.util.List getActivationInfoByGsmNo(String aTcKimlikNo,
			String aSirketKodu, Long sirketYetkiGrubu, Long yetkiGrubu) throws ToskaException,
			java.rmi.RemoteException;

	public ActivationInfo getLatestActivationInfo(String identityNo,
			String userName, String password) throws java.lang.Exception,
			java.rmi.RemoteException;
}
