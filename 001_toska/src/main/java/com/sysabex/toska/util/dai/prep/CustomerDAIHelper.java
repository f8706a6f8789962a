/*
 * Wraps remote EJB calls for a GSM subscriber: reading the fee for changing the number, reading
 * the balance, and subtracting the fee. Each of the three remote-calling methods casts the Product
 * to GSM, looks up its bean by name through EJBUtil, logs any failure and rethrows it.
 * checkBalance chains the fee and balance reads, compares them, and reports through a three-slot
 * array instead of throwing.
 */
package com.sysabex.toska.util.dai.prep;

import com.sysabex.toska.ejb.dai.post.CustomerDAI;
import com.sysabex.toska.ejb.pts.PTSOperations;
import com.sysabex.toska.enterprise.util.EJBUtil;
import com.sysabex.toska.model.Customer;
import com.sysabex.toska.model.GSM;
import com.sysabex.toska.model.PersonalCustomer;
import com.sysabex.toska.model.Product;
import com.sysabex.toska.model.subscription.OtherSubsRequest;

import org.apache.log4j.Logger;

/**
 * Customer DAI static methods
 * 
 */
public class CustomerDAIHelper {

	public static Logger logger = Logger.getLogger("tea.toska");

	/**
	 * 
	 * Abones msisdn degisikligi yapmak istediginde kaç para ödeyecegini bilir.
	 * 
	 * @param product
	 * @param customer
	 * @return
	 * @throws Exception
	 */
	public static float readMsisdnChangeFee(Product product, Customer customer)
			throws Exception {
		try {
			// A Product that is not a GSM throws ClassCastException here, which is logged and
			// rethrown like a remote failure.
			GSM gsm = (GSM) product;
			CustomerDAI customerDAI = (CustomerDAI)EJBUtil.getEJB("CustomerDAIEJB");
			// Payment type is sent as its decimal string. The last argument is "1" for a
			// PersonalCustomer and "2" for anything else, including a null customer, since
			// instanceof is false on null.
			return customerDAI.readMsisdnChangeFee(gsm.getGsmNumber(), Integer
					.toString(gsm.getPaymentType()), "1",
					((customer instanceof PersonalCustomer) ? "1" : "2"));
		} catch (Exception e) {
			logger.error(
					"Error while calling CustomerDAIUtil.CustomerDAI.readMsisdnChangeFee:",
					e);
			throw e;
		}
	}

	/**
	 * 
	 * Abonenin bakiyesini gösterir.
	 * 
	 * @param product
	 * @return
	 * @throws Exception
	 */
	public static float balanceValue(Product product) throws Exception {
		try {
			GSM gsm = (GSM) product;
			PTSOperations pts = (PTSOperations)EJBUtil.getEJB("PTSOperationsEJB");
			return pts.checkBalance(gsm.getGsmNumber());
		} catch (Exception e) {
			logger
					.error(
							"Error while calling CustomerDAIUtil.PTSOperations.checkBalance:",
							e);
			throw e;
		}
	}

	/**
	 * Slot 0 holds a user message, or null when the balance suffices. Slot 1 holds the fee only on
	 * success. Slot 2 holds the exception message only on failure.
	 */
	public static Object[] checkBalance(Product gsm, OtherSubsRequest req) {
		Object[] result = new Object[3];
		try {
			float changeFee = readMsisdnChangeFee(gsm, req.getCustomer());
			float balance = balanceValue(gsm);
			// Balance 4.5 against fee 5.0 gives the insufficient-balance message with slot 1 left
			// null. A balance equal to the fee passes.
			if (balance < changeFee) {
				result[0] = "Bakiyeniz yeterli olmad\u0131\u011f\u0131 i\u00e7in talebiniz al\u0131namam\u0131\u015ft\u0131r.";
				return result;
			} else {
				result[0] = null;
				result[1] = changeFee;
				return result;
			}
		} catch (Exception e) {
			// Any exception lands here, including a NullPointerException from a null request, and
			// the message in slot 2 may itself be null.
			result[0] = "Teknik bir problem nedeniyle bakiye kontrol\u00fc yap\u0131lam\u0131yor. Dilerseniz daha sonra tekrar deneyebilirsiniz.";
			result[2] = e.getMessage();
			return result;
		}
	}

	/**
	 * 
	 * Subtracts the msisdn change fee from the subscriber's balance.
	 * 
	 * @param product
	 * @param amount
	 * @param applicationName
	 * @param channel
	 * @param transactionId
	 * @throws Exception
	 */
	public static void chargeMsisdnChangeFee(Product product, Float amount,
			String applicationName, String channel, String transactionId)
			throws Exception {
		final String adjustAction = "SUBTRACT";
		try {
			
		GSM gsm = (GSM)product;
		PTSOperations pts = (PTSOperations)EJBUtil.getEJB("PTSOperationsEJB");
		// The boxed amount is passed on unchanged with the fixed SUBTRACT action, so the
		// adjustment removes the fee rather than adding it.
		pts.adjustment(gsm.getGsmNumber(), amount, adjustAction, applicationName, channel, transactionId);
			
		}catch(Exception e){
			logger.error("Error while calling CustomerDAIUtil.PTSOperations.adjustment:",e);
			throw e;
		}
	}

}
