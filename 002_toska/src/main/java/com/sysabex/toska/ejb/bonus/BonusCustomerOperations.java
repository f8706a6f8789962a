/*
 * Declares the remote business methods of the bonus customer bean, which callers reach through
 * BonusCustomerOperationsHome.create(). The methods read a customer's gift transactions, bonus
 * history, gift permission, gift points, and refund and cargo transactions. They also cancel a
 * gift transaction or update a cargo transaction's status. Every method declares ToskaException
 * and RemoteException, so callers must handle both. The two getTransactions overloads differ only
 * in whether they take a Product filter.
 */
package com.sysabex.toska.ejb.bonus;

import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.Customer;
import com.sysabex.toska.model.Product;
import com.sysabex.toska.model.User;
import com.sysabex.toska.model.bonus.CustomerGiftPermission;
import com.sysabex.toska.model.bonus.CustomerGiftPoints;
import com.sysabex.toska.model.bonus.Gift;
import com.sysabex.toska.model.bonus.GiftTransaction;

import java.rmi.RemoteException;
import java.util.Date;
import java.util.List;

import javax.ejb.EJBObject;

/**
 * Unlike the other remote interfaces shown, this one carries no jonas.bean tag. getBonusHistory
 * and getRefundTransactions each take an int limit, and updateCargoTransaction finds its record by
 * msisdn and requestNo and returns an int.
 */
public interface BonusCustomerOperations extends EJBObject {

	/**
	 * @jonas.method 
	 */
	public List getTransactions(Customer customer, Product product, Date theMonth,
					Date startDate, Gift gift,GiftTransaction transaction) throws ToskaException,RemoteException;	
	
	/**
	 * @jonas.method 
	 */
	public List getBonusHistory(int customerId, int limit) throws ToskaException, RemoteException;

	/**
	 * @jonas.method 
	 */
	public List getTransactions(Customer customer, Date theMonth,
					Date startDate, Gift gift, GiftTransaction transaction) throws ToskaException,RemoteException;
	/**
	 * @jonas.method 
	 */
	public List getInvoiceTransactionDetails(GiftTransaction transaction) throws ToskaException,RemoteException;	
	/**
	 * @jonas.method 
	 */
	public GiftTransaction getRequestTransactionDetails(GiftTransaction transaction) throws ToskaException,RemoteException;
	/**
	 * @jonas.method 
	 */
	public CustomerGiftPermission readCustomerGiftPermission(Integer customerId, 
															 Integer giftType,Integer giftId,
															 String channel, Integer requestId, 
															 Integer customerRequestId,
															 String userName,Integer processId,
															 User usr) throws ToskaException,RemoteException;
	/**
	 * @jonas.method 
	 */
	public CustomerGiftPoints readCustomerGiftPoints(int customerId, long subscriptionId, String segment, User usr) throws ToskaException, RemoteException;
	
	/**
	 * @jonas.method 
	 */
	public int cancelTransaction(GiftTransaction giftTransaction, User user, boolean updateKlasBonus) throws ToskaException, RemoteException;
	
	/**
	 * @jonas.method 
	 */
	public List getGiftRequestDetails(int transactionId) throws ToskaException, RemoteException;
	
	/**
	 * @jonas.method 
	 */
	public List getRefundTransactions(Customer customer, Product product, int limit) throws ToskaException, RemoteException;
	
	/**
	 * @jonas.method 
	 */
	public int updateCargoTransaction(String msisdn, String requestNo, String status)  throws ToskaException, RemoteException;

	/**
	 * @jonas.method 
	 */
	public List getCargoTransactions(Customer customer) throws ToskaException, RemoteException;

	
}
