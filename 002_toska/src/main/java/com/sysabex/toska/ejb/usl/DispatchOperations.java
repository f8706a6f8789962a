/*
 * Declares the remote dispatch methods that clients reach through DispatchOperationsHome.create().
 * Reads return raw Lists. Writes take a Dispatch or DispatchOrder value object, and several checks
 * take an Integer order id. Every call may throw ToskaException or RemoteException.
 */
package com.sysabex.toska.ejb.usl;

import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.usl.Dispatch;
import com.sysabex.toska.model.usl.DispatchOrder;
import com.sysabex.toska.model.usl.DistPrd;
import com.sysabex.toska.model.usl.Order;

import java.rmi.RemoteException;
import java.sql.Date;
import java.util.List;

import javax.ejb.EJBObject;

public interface DispatchOperations extends EJBObject
{
	public List readDispatchs(Dispatch dispatchVO) throws ToskaException, RemoteException;

	public List readFreeCards(Dispatch dispatchVO) throws ToskaException, RemoteException;

	public List readDispatchTypes(Order orderVO) throws ToskaException, RemoteException;

	/**
	 * insertDispatch, updateDispatch and deleteDispatch, like the bulk and AutoWHS writes, return
	 * a boxed Integer, so each write hands a value back to the caller instead of returning void.
	 */
	public Integer insertDispatch(Dispatch dispatchVO) throws ToskaException, RemoteException;

	public Integer updateDispatch(Dispatch dispatchVO) throws ToskaException, RemoteException;

	public Integer deleteDispatch(Dispatch dispatchVO) throws ToskaException, RemoteException;

	public List readDispatchsForBulk(Dispatch dispatchVO) throws ToskaException, RemoteException;

	public Integer insertBulkDispatch(Dispatch dispatchVO) throws ToskaException, RemoteException;

	public List readDispatchsBulkForDelete(Dispatch dispatchVO) throws ToskaException, RemoteException;

	public Integer deleteBulkDispatch(Dispatch dispatchVO) throws ToskaException, RemoteException;

	/**
	 * getDailySumPrice and getDistLimit return a primitive double, so the caller always gets a
	 * number and never null; their ids are primitive long, not the boxed Integer used elsewhere.
	 */
	public double getDailySumPrice(long distCmpngId, java.sql.Date dstOprDate) throws ToskaException, RemoteException;

	public double getDistLimit(long distId) throws ToskaException, RemoteException;

	/**
	 * updateDistLimit takes the amount as a double and the acting user as a plain String id.
	 */
	public void updateDistLimit(long distId, double amchvUpct, String userId) throws ToskaException, RemoteException;

	public Integer insertDispatchAutoWHS(Dispatch dispatchVO) throws ToskaException, RemoteException;

	public List readDispatchOrders(Dispatch dispatchVO) throws ToskaException, RemoteException;

	/**
	 * This overload adds a java.sql.Date range to the one-argument form; the compiler picks
	 * between the two by the number of arguments.
	 */
	public List readDispatchOrders(Dispatch dispatchVO, java.sql.Date orderStartDate, java.sql.Date orderEndDate) throws ToskaException, RemoteException;

	public List readUslPrds(DistPrd mainModuleVO) throws ToskaException, RemoteException;

	public List readDistPrds() throws ToskaException, RemoteException;

	/**
	 * Both quantity methods take the same DispatchOrder and Dispatch pair and return void, so the
	 * caller learns only whether the call succeeded or threw.
	 */
	public void decreaseQuantityTdispord(DispatchOrder mainObjectVO, Dispatch dispatchVO) throws ToskaException, RemoteException;

	public void increaseQuantityTdispord(DispatchOrder mainObjectVO, Dispatch dispatchVO) throws ToskaException, RemoteException;

	public List readSelectedDispOrd(DispatchOrder mainObjectVO) throws ToskaException, RemoteException;

	public int getVisionProductMarket(String productId) throws ToskaException, RemoteException;

	public int getProductMarketByOrderId(Integer orderId) throws ToskaException, RemoteException;

	/**
	 * areOTAKeysDefined returns a primitive boolean, while checkSimgoKey and checkSimcardProfiles
	 * return a boxed Integer for the same order id, so those two can report more than yes or no.
	 */
	public boolean areOTAKeysDefined(Integer orderId) throws ToskaException, RemoteException;

	public Integer checkSimgoKey(Integer orderId) throws ToskaException, RemoteException;

	public Integer checkSimcardProfiles(Integer orderId) throws ToskaException, RemoteException;
}
