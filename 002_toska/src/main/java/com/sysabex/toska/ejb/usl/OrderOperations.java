/*
 * Declares the remote order methods that clients reach through OrderOperationsHome.create(). They
 * cover writes of order headers and details, reads, and an operation log. Methods pass Order value
 * objects, and every call may throw ToskaException or RemoteException.
 */
package com.sysabex.toska.ejb.usl;

import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.usl.Order;
import com.sysabex.toska.model.usl.Serial;

import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.List;

import javax.ejb.EJBObject;

public interface OrderOperations extends EJBObject
{
	/**
	 * One overload takes a main and a detail Order, the other takes the raw HashMap
	 * userMsisdnIDMap plus the detail; definePREPOrderDetail has the same two forms.
	 */
	public void defineBSCSOrderDetail(Order orderMain, Order orderDetails) throws ToskaException, RemoteException;

	public void defineBSCSOrderDetail(HashMap userMsisdnIDMap, Order orderDetail) throws ToskaException, RemoteException;

	public int insertOrderOperationLog(Order adrOrder, String user, int oprTpe, int ordTpe) throws ToskaException, RemoteException;

	public void definePREPOrderDetail(Order orderMain, Order orderDetails) throws ToskaException, RemoteException;

	public void definePREPOrderDetail(HashMap userMsisdnIDMap, Order orderDetail) throws ToskaException, RemoteException;

	public void updateOrder(Order orderMain) throws ToskaException, RemoteException;

	public void updateOrderDetail(Order orderDetail) throws ToskaException, RemoteException;

	public int insertOrder(Order orderMain) throws ToskaException, RemoteException;

	/**
	 * insertOrderDetail and insertScratchOrderDetail take a recordCount from the caller and return
	 * an int, as insertOrder does; the scratch variant also takes a Serial and a quantity.
	 */
	public int insertOrderDetail(Order orderDetail, int recordCount) throws ToskaException, RemoteException;

	public int insertScratchOrderDetail(Order orderDetail, Serial serialVO, int recordCount, int quantity) throws ToskaException, RemoteException;

	public void deleteOrder(Order orderMain) throws ToskaException, RemoteException;

	public void deleteOrderDetail(Order mainModuleVO) throws ToskaException, RemoteException;

	public void deleteOrderDetailAll(Order mainModuleVO) throws ToskaException, RemoteException;

	public List readOrders(Order mainModuleVO) throws ToskaException, RemoteException;

	/**
	 * The two readLovOrder overloads differ in arity: three ints select the dlrId form and two
	 * ints select the salesChannel form.
	 */
	public List readLovOrder(int dlrId, int consignmentId, int prdId) throws ToskaException, RemoteException;

	public List readLovOrder(int salesChannel, int consignmentId) throws ToskaException, RemoteException;

	public List readSerials(Order mainModuleVO) throws ToskaException, RemoteException;

	public void updateOrderSubMarket(Order mainModuleVO) throws ToskaException, RemoteException;
}
