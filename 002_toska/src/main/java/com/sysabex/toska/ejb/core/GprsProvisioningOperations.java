/*
 * Remote EJB interface, obtained from GprsProvisioningOperationsHome.create(), that groups
 * starting and stopping a company, changing a static IP, and lookups of company, APN, pool, IP and
 * product data. Most results come back as a raw HashMap or Vector whose keys and element types
 * this interface does not fix. Every call may fail with ToskaException or RemoteException.
 */
package com.sysabex.toska.ejb.core;

import com.sysabex.toska.exception.ToskaException;

import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.Vector;

import javax.ejb.EJBObject;

public interface GprsProvisioningOperations extends EJBObject{

	/**
	 * Takes startDate as a java.sql.Date, so a caller holding a java.util.Date must convert it
	 * first, for example with new java.sql.Date(d.getTime()).
	 */
	HashMap startCompany(long companyId, java.sql.Date startDate, String name, int customerType, String address, String taxNo, String contactName, String phoneNo, String email, int userId) throws ToskaException, RemoteException;
	
	/**
	 * Takes companyId as an int, whereas startCompany and the lookups take it as a long.
	 */
	HashMap stopCompany(int companyId, String applicationType, int userId) throws ToskaException, RemoteException;
	
	HashMap changeStaticIP(String msisdn, String serviceProfile, String newIP, String apnName, String poolName, String subnet, String gateway, int oper, String applicationType, String entryType, int userId) throws ToskaException, RemoteException ;

	HashMap getCompanyInfo(long companyId) throws ToskaException, RemoteException ;
	
	HashMap getApnInfo(long companyId) throws ToskaException, RemoteException ;

	HashMap getPoolNameInfo(long companyId, String apnName) throws ToskaException, RemoteException ;

	HashMap getIpInfo(long subscriptionID, String packageNo, String relation) throws ToskaException, RemoteException ;

	HashMap getApnStaticIpMsisdnInfo(long custId, String msisdn, String packageNo, String subscriptionId, String relation, int MsisdnIP) throws ToskaException, RemoteException ;

	String getApnIdFromName(String apnName) throws ToskaException, RemoteException ;

	Vector getCompanyProducts(Long customerId, Long i, String startDate, String endDate) throws ToskaException, RemoteException ;

	boolean checkIpRangeForApn(long customerId, String apnName, String serviceId, String variantId) throws ToskaException, RemoteException;

	HashMap getIpRangeForCompany(long customerId, String apnName, String serviceId) throws ToskaException, RemoteException ;

	/**
	 * The msisdns array is sent to the bean by value, so nothing the bean does to the array is
	 * seen by the caller.
	 */
	HashMap getMisdnPasswords(String[] msisdns)  throws ToskaException, RemoteException;

	Vector getAssignedProductList(long customerId) throws ToskaException, RemoteException ;



}
