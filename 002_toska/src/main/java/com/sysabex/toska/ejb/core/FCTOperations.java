package com.sysabex.toska.ejb.core;

import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.core.JDBCReturnType;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

/**
 * Interface for FCTOperations
 */
public interface FCTOperations extends EJBObject {
	
	/**
	 * Verilen s_cust_id icin FCT abone mi degil mi kontrol eder
	 */
	public JDBCReturnType queryCustomerServiceNums(Long custId) throws ToskaException, RemoteException;
	
	/**
	 * Verilen s_cust_id ve msisdne ait aktif Tip II liste aktiftir.
	 * Verilen hesap icin Tip II telefon numarasi var.
	 */
	public JDBCReturnType queryCustomerServiceNumGsmList(Long custId, String serviceNum) throws ToskaException, RemoteException;

	/**
	 * Verilen _custId ve _serviceNum degerleri icin kontrolu yapar
	 */
	public JDBCReturnType checkServiceNum(Long custId, String serviceNum) throws ToskaException, RemoteException;

	/**
	 * Bireysel numara sahibine Tip II olacak numarayi atar.
	 * _custId : Verilmesi zorunludur.
	 * _msisdn : Verilmesi tavsiye edilir.
	 * _corpRefNum : Verilmesi zorunludur.
	 * _fctMsisdnId : Verilmesi zorunludur.
	 */
	public void activate(long refNo, Long custId, String userName,
			Long fctMsisdnId, String msisdn, String serviceNum, String channel, String description) throws ToskaException, RemoteException;

	/**
	 * _fctMsisdnId : Verilmesi zorunludur.
	 */
	public void deactivate(String msisdn, Long fctId, String userName,
			String channel, String description) throws ToskaException, RemoteException;

	/**
	 * Verilen kurumun Tip II (FCT) olup olmadigini kontrol eder.
	 */
	public boolean isFct(long corpId) throws ToskaException, RemoteException;

	/**
	 * Verilen _corpRefNo icin kisa numara degerini donen function
	 */
	public String getShortNum(String refNo) throws ToskaException, RemoteException;

}
