/*
 * Static helpers for changing a GSM product's number against its prepaid balance. The fee comes
 * from the customer EJB and the balance from the PTS EJB. checkBalance compares the two and packs
 * the outcome into an array. chargeMsisdnChangeFee then subtracts an amount through the PTS
 * adjustment call. Each call looks its EJB up again through ServiceLocator. The passed Product
 * must be a GSM, or the cast fails. Every method except checkBalance logs and rethrows failures.
 */
package com.sysabex.toska.util.dai.prep;

import com.sysabex.toska.ejb.dai.post.CustomerDAI;
import com.sysabex.toska.ejb.pts.PTSOperations;
import com.sysabex.toska.model.Customer;
import com.sysabex.toska.model.GSM;
import com.sysabex.toska.model.PersonalCustomer;
import com.sysabex.toska.model.Product;
import com.sysabex.toska.model.subscription.OtherSubsRequest;
import com.sysabex.toska.util.ServiceLocator;

import org.apache.log4j.Logger;

public class CustomerDAIHelper {
	public static Logger logger = Logger.getLogger("tea.toska");
	
	public static float readMsisdnChangeFee(Product product, Customer customer) throws Exception{
		try {
			GSM gsm = (GSM)product;
			CustomerDAI customerDAI = (CustomerDAI) ServiceLocator.getInstance().getStatelesEJB("CustomerDAIEJB");
			// The last argument is "1" for a PersonalCustomer and "2" for any other customer.
			return customerDAI.readMsisdnChangeFee(gsm.getGsmNumber(), gsm.getContract().getId(),
					Integer.toString(gsm.getPaymentType()), "1", (customer instanceof PersonalCustomer)?"1":"2");
		} catch (Exception e) {
			logger.error("Error while calling CustomerDAIUtil.CustomerDAI.readMsisdnChangeFee:", e);
			throw e;
		}
	}
	
	public static float balanceValue(Product product) throws Exception {
		try {
			GSM gsm = (GSM)product;
			PTSOperations PTSOperations = (PTSOperations) ServiceLocator.
				getInstance().getStatelesEJB("PTSOperationsEJB");
			
			return PTSOperations.checkBalance(gsm.getGsmNumber());
		} catch (Exception e) {
			logger.error("Error while calling CustomerDAIUtil.PTSOperations.checkBalance:", e);
			throw e;		
		}
			
	}
	
	public static Object[] checkBalance(Product gsm, OtherSubsRequest req) {
		// The slots hold: [0] the user message, or null on success; [1] the fee as a Float, set
		// only on success; [2] the exception text on failure.
		Object[] result = new Object[3];
		try {
			float changeFee = CustomerDAIHelper.readMsisdnChangeFee(gsm, req.getCustomer());
			float balance = CustomerDAIHelper.balanceValue(gsm);
			
			// A balance equal to the fee passes. For example, a fee of 5.0 and a balance of 3.0
			// returns only slot [0] filled.
			if (balance < changeFee) {
				result[0] = "Bakiyeniz yeterli olmadığı için talebiniz alınamamıştır.";
				return result;
			}
			result[0] = null;
			result[1] = Float.valueOf(changeFee);
		} catch (Exception e) {
			result[0] = "Teknik bir problem nedeniyle bakiye kontrolü yapılamıyor. "+
						"Dilerseniz daha sonra tekrar deneyebilirsiniz.";
			result [2] = e.getMessage();
		}
		
		return result;
	}
	
	public static void chargeMsisdnChangeFee(Product product, Float amount, String applicationName, 
			String channel, String transactionId) throws Exception {
		
		// The amount is passed as given, with this action telling PTS to take it off the balance.
		String adjustAction = "SUBTRACT";
		try {
			GSM gsm = (GSM)product;
			PTSOperations PTSOperations = (PTSOperations) ServiceLocator.
				getInstance().getStatelesEJB("PTSOperationsEJB");
			
			PTSOperations.adjustment(gsm.getGsmNumber(), amount, adjustAction, applicationName, 
					channel, transactionId);
		} catch (Exception e) {
			logger.error("Error while calling CustomerDAIUtil.PTSOperations.adjustment:", e);
			throw e;
		}
	}

}
