package com.sysabex.toska.ejb.core;

import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.core.JDBCReturnType;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

/**
* Interface for CorporateEcoPackage
*/
public interface CorporateEcoPackage extends EJBObject {

	/**
	* Spaceler ile birlikte msisdn list' alinir.
	*/
	public JDBCReturnType writeMsisdnList(
			String msisdnList,
			Integer packageId,
			Integer credLimit,
			Integer statusFlag,
			String name) throws ToskaException, RemoteException;

	/**
	* Parametre olarak corp_ref_no alinir. corp ait tum line' larin
	* paket yetkisini kullanici id' si ile set ederler.
	*/
	public JDBCReturnType writeMsisdnForCorp(
			long corpId,
			Integer packageId,
			Integer creditLimit,
			Integer statusFlag,
			String name) throws ToskaException, RemoteException;

	/**
	* Parametre olarak corp_ref_no alinir. corp ait tum line' larin
	* paket yetkileri bilgileri resultset olarak doner.
	*/
	public JDBCReturnType getCorpPermission(long corpId) throws ToskaException, RemoteException;

	/**
	* Parametre olarak msisdn alinir. msisdn ait tsrv yetkileri bilgileri resultset olarak doner.
	*/
	public JDBCReturnType getTsrvPermForMsisdn(String msisdn, int tsrvId) throws ToskaException, RemoteException;

	/**
	* Parametre olarak msisdn alinir. msisdn ait smsint yetki bilgisi resultset olarak doner.
	*/
	public JDBCReturnType getSmsIntPermForMsisdn(String msisdn) throws ToskaException, RemoteException;
}
