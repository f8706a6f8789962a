package com.sysabex.toska.ejb;

import com.sysabex.toska.exception.ToskaException;

import java.rmi.RemoteException;
import java.util.Vector;

import javax.ejb.EJBObject;

/** 
 * @jonas.bean 
 */
public interface VpeServicesNotification extends EJBObject  {


	/**
	 * @jonas.method 
	 */
	public int vpeServNotifyActDeact(long customerId, int notificationId, String status) throws ToskaException, RemoteException;
	
	/**
	 * @jonas.method 
	 */
	public int checkNotification(long customerId, int notificationId) throws ToskaException, RemoteException;
	
	/**
	 * @jonas.method 
	 */
	public Vector getNotificationHistory(long customerId, int notificationId) throws ToskaException, RemoteException;



}
