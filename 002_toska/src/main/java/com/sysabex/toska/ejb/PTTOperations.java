/*
 * Remote EJB business interface for PTT lookups: devices, package services, a subscriber's old
 * services, error descriptions, payment types, vendor, subscription and payment details, parameter
 * values and phone codes. Every method declares ToskaException and RemoteException, so callers
 * must handle remote failures as well as application errors.
 */
package com.sysabex.toska.ejb;

import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.PTTError;
import com.sysabex.toska.model.PTTPayment;
import com.sysabex.toska.model.PTTSubscription;

import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.List;

import javax.ejb.EJBObject;

public interface PTTOperations extends EJBObject {
	public List readDevices() throws ToskaException, RemoteException;

	public List readServices(long packageId) throws ToskaException, RemoteException;

	public List readOldServices(long subscriberId) throws ToskaException, RemoteException;

	public PTTError readErrorDesc(String ErrorCode) throws ToskaException, RemoteException;

	public List readPTTPaymentTypes(int brand) throws ToskaException, RemoteException;

	/**
	 * Overload of readPTTPaymentTypes that takes payment type and service type in addition to
	 * brand.
	 */
	public List readPTTPaymentTypes(int paymentType, int brand, int serviceType) throws ToskaException, RemoteException;
	
	public String readVendor(String brandId) throws ToskaException, RemoteException;

	public int checkIsSubscriberByMmsisdn(String msisdn, int loginId) throws ToskaException, RemoteException;
	
	public PTTSubscription getPTTSubscriptionDetail(String msisdn) throws ToskaException, RemoteException;
	
	public String getParamValue(String paramName, String paramGroup) throws ToskaException, RemoteException;
	
	public PTTPayment getPTTPaymentDetail(int paymentId) throws ToskaException,RemoteException;

        /**
         * Returns a raw HashMap, so callers must cast its keys and values.
         */
        public HashMap getPhoneCode(String PhoneBrandid, String PhoneModelid) throws ToskaException,RemoteException;


}
