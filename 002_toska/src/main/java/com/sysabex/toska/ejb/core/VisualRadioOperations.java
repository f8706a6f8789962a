/*
 * Remote interface with three read calls on service subscriptions, on corporate MSISDNs of an
 * ncstId without a subscription, and on device models of a service; each returns a raw Vector
 * whose elements callers must cast.
 */
package com.sysabex.toska.ejb.core;

import com.sysabex.toska.exception.ToskaException;

import java.rmi.RemoteException;
import java.util.Vector;

import javax.ejb.EJBObject;

public interface VisualRadioOperations extends EJBObject
{
	Vector getServiceSubscriptions(Integer serviceId, Integer subscriberType, Integer subscriptionStatusId) throws ToskaException, RemoteException;
	
	Vector getUnsubscribedCorpMsisdns(long ncstId) throws ToskaException, RemoteException;
	
	/**
	 * This takes a primitive int serviceId, while getServiceSubscriptions takes Integer arguments.
	 */
	Vector getServiceDeviceModels(int serviceId) throws ToskaException, RemoteException;
}
