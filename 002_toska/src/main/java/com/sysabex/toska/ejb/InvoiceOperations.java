/*
 * Remote business methods for invoices, bills, payments, web call details and corporate
 * summary-invoice settings, reached through InvoiceOperationsHome.create(). Every method can throw
 * RemoteException, and all but getInvoicePaymentChannels also throw ToskaException. Callers
 * identify the data in one of three ways: Product and User model objects, a customer code string,
 * or raw ids, invoice numbers and msisdn strings. Collections come back as raw List, Vector and
 * HashMap, so the compiler does not check element types and callers cast each element. Other
 * results are model types such as Invoice, BillCycle, CorporateSummaryInvoiceInfo and
 * OperationResult, or plain numbers and strings.
 */
package com.sysabex.toska.ejb;

import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.BillCycle;
import com.sysabex.toska.model.CorporateSummaryInvoiceInfo;
import com.sysabex.toska.model.GLAccount;
import com.sysabex.toska.model.GSM;
import com.sysabex.toska.model.Invoice;
import com.sysabex.toska.model.InvoiceWebCallDetailHistory;
import com.sysabex.toska.model.Product;
import com.sysabex.toska.model.StreetAddress;
import com.sysabex.toska.model.User;
import com.sysabex.toska.model.core.InputHeader;
import com.sysabex.toska.model.util.OperationResult;

import java.math.BigDecimal;
import java.sql.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Vector;

import javax.ejb.EJBObject;

public interface InvoiceOperations extends EJBObject
{
	public Invoice readLastInvoice(Product prd, User user) throws ToskaException, java.rmi.RemoteException;
	
	/**
	 * Takes exactly the same arguments as readInvoicesWithoutPaymentDates, so the compiler cannot
	 * catch a call to the wrong one of the two; choose by name.
	 */
	public List readInvoices(Product prd, String orderStatus, User user) throws ToskaException, java.rmi.RemoteException;
	
	public List readInvoicesWithoutPaymentDates(Product prd, String orderStatus, User user) throws ToskaException, java.rmi.RemoteException;
	
	/**
	 * The indexes are boxed Integer, so null compiles here where an int parameter would reject it;
	 * a plain int such as 5 is autoboxed.
	 */
	public List readInvoicesRange(Product prd, Integer startIndex, Integer endIndex, User user) throws ToskaException, java.rmi.RemoteException;
	
	public int hasWriteOffInvoice(Product prd) throws ToskaException, java.rmi.RemoteException;
	
	public List readOpenInvoices(Product prd, User user) throws ToskaException, java.rmi.RemoteException;
	
	/**
	 * Returns a float, while readUnbilledAmount and others return double and the current-invoice
	 * reads return BigDecimal; widening keeps the float rounding, e.g. 0.1f becomes
	 * 0.10000000149011612 as a double.
	 */
	public float readTotalOpenAmt(Product prd) throws ToskaException, java.rmi.RemoteException;
	
	public int readTotalOrdNum(Product prd) throws ToskaException, java.rmi.RemoteException;

	/**
	 * Spells out java.sql.Date, the same class as the imported Date. A java.sql.Date can be
	 * assigned to java.util.Date directly, but the reverse needs new java.sql.Date(d.getTime()).
	 */
	public java.sql.Date readNextBillDate(Product prd) throws ToskaException, java.rmi.RemoteException;
	
	public List readBlacklistInvoices(Product prd, User user) throws ToskaException, java.rmi.RemoteException;
	
	/**
	 * Keyed by an Invoice object rather than a Product, as readCallUsages and readPaymentDetails
	 * also are.
	 */
	public Vector readInvoiceDetails(Invoice invoice, User user) throws ToskaException, java.rmi.RemoteException;
		
	public Vector readInvoiceInterestHistory(Product prd, User user) throws ToskaException, java.rmi.RemoteException;
	
	public double readUnbilledAmount(Product prd, User user) throws ToskaException, java.rmi.RemoteException;
	
	public List readAdvancePayments(Product prd, User user) throws ToskaException, java.rmi.RemoteException;
	
	public List invoicePaymentDetailRead(Product prd, User user) throws ToskaException, java.rmi.RemoteException;
	
	/**
	 * Returns nothing, so a caller learns of failure only through ToskaException or
	 * RemoteException.
	 */
	public void insertCreditInvoice(Product prd,
			double	amount,
			GLAccount	glAccount,
			Invoice invoice,
			User user) throws ToskaException, java.rmi.RemoteException;
	
	public List readCallUsages(Invoice invoice, 
								User user) throws ToskaException, java.rmi.RemoteException;
	
	public List readPaymentDetails(Invoice invoice, 
			Product prd, 
			User user) throws ToskaException, java.rmi.RemoteException;
	
	public String readAutoPayment(GSM gsm) throws ToskaException, java.rmi.RemoteException;
	
	/**
	 * The final modifiers on these parameters bind neither callers nor implementing classes.
	 * addressId is a boxed Integer and so can be null, while corporateId and isRootAddress cannot.
	 */
	public OperationResult setCorporateSummaryInvoiceAddress(final int corporateId, final Integer addressId, final int isRootAddress, final User user) throws ToskaException, java.rmi.RemoteException;

	public int getSummaryInvoiceStatus(final int corporateId) throws ToskaException, java.rmi.RemoteException;

	public Vector getCorporateSubaddresses(final int corporateId) throws ToskaException, java.rmi.RemoteException;
	
	public int setSummaryInvoiceAddressParam(final int corporateId, final int coverTypeId, final User user) throws ToskaException, java.rmi.RemoteException;
	
	/**
	 * The invoice number is Integer here, Long in readProductInvoice and readWebCallDetails, and
	 * long in the web call detail writes. Passing a null Long where long is expected throws
	 * NullPointerException during unboxing, before the remote call is made.
	 */
	public Vector readPaymentBarringInvoice(long customerId, Integer invno) throws ToskaException, java.rmi.RemoteException;
	
	public Vector readProductInvoice(Integer productId, Long invno, int ordtyp, Long custid) throws ToskaException, java.rmi.RemoteException;
	
	public Vector readProductInvoiceFromTHS(Integer gsmno, Long invno, int invtyp, Long custid) throws ToskaException, java.rmi.RemoteException;
	
	public String getCustCode(String msisdn) throws ToskaException, java.rmi.RemoteException;
	
	public Vector getTariffUsageRates(String custCode) throws ToskaException, java.rmi.RemoteException;
	
	public CorporateSummaryInvoiceInfo getFrhReport(String custCode) throws ToskaException, java.rmi.RemoteException;
	
	public Vector getFreeServiceAmount(String custCode) throws ToskaException, java.rmi.RemoteException;
	
	public double retrieveUnbilledAmount(Product prd) throws ToskaException, java.rmi.RemoteException;
	
	public double retrieveTaxRate(String custCode) throws ToskaException, java.rmi.RemoteException;
	
	public double retrieveUnbilledAmountWithTax(Product prd) throws ToskaException, java.rmi.RemoteException;
	
	public Vector readWebCallDetails(Long invno, String gsm) throws ToskaException, java.rmi.RemoteException;
	
	public void setWebCallDetailsHistory(InvoiceWebCallDetailHistory invWebCallDetailHistory) throws ToskaException, java.rmi.RemoteException;
	
	public void insertWebCallDetails(long invno, int callType, String description) throws ToskaException, java.rmi.RemoteException;
	
	public int updateWebCallDetails(long invno, int callType, String description, int noOfCalls, String gsm) throws ToskaException, java.rmi.RemoteException;
	
	public Vector getWebCallDetailsHistory(long invno) throws ToskaException, java.rmi.RemoteException;
	
	/**
	 * The invoice date is passed as a String, not a Date, so the compiler does not check its
	 * format.
	 */
	public Vector getWCPeriodDetails(String invoiceDate, String orderStatus) throws ToskaException, java.rmi.RemoteException;
	
	public int checkIsSubscriber(int customerId)  throws ToskaException, java.rmi.RemoteException;
	
	public int coverDirectContracts(int customerId)  throws ToskaException, java.rmi.RemoteException;
	
	public int coverDirectRead(int customerId)  throws ToskaException, java.rmi.RemoteException;
	
	public int checkIsSubscriberForMsisdn(String gsm)  throws ToskaException, java.rmi.RemoteException;

	/**
	 * The address arrives as a StreetAddress object with a separate int invoiceAddressID, while
	 * unsubscribeUniqueInvoice takes only the product id and the user.
	 */
	public OperationResult subscribeUniqueInvoice(int productId, StreetAddress address, User user, int invoiceAddressID) throws ToskaException,	java.rmi.RemoteException;

	public OperationResult unsubscribeUniqueInvoice(int productId, User user) throws ToskaException,	java.rmi.RemoteException;

	public Vector getSubscribedCorporateCoverAddresses(int corporateId) throws ToskaException, java.rmi.RemoteException;

	public Vector getCorporateRootAddresses(int corporateId) throws ToskaException, java.rmi.RemoteException;

	public OperationResult updateRootAddress(int corporateId, StreetAddress strAdr, User user) throws ToskaException,	java.rmi.RemoteException;
	
	public CorporateSummaryInvoiceInfo getOfficialUniqueInvoice(String custCode, String controlledBy, Date effDate) throws ToskaException,
	java.rmi.RemoteException;
	
	public String getUpperLevelCustCode(String custCode) throws ToskaException, java.rmi.RemoteException;

	public HashMap readLegalFollowUpPaymentCheckDesc(Product prd, List invlist, User user) throws ToskaException, java.rmi.RemoteException;
	
	public Invoice getInvoiceDates(BillCycle bc) throws ToskaException, java.rmi.RemoteException;
	
	public List getPaidInvoices(boolean balance,
			String custCode,
			int invoiceTypeId) throws ToskaException, java.rmi.RemoteException;
	
	public void insertEmailOrder(String nameSurname,
			 String eMail,
			 String mobPhon,
			 String notes,
			 int invoiceTypeId,
			 String custCode) throws ToskaException, java.rmi.RemoteException;
	
	public BigDecimal getCorporateCurrentInvoice(String custCode) throws ToskaException, java.rmi.RemoteException;
	
	public BigDecimal getCustomerCurrentInvoice(String controlledBy) throws ToskaException, java.rmi.RemoteException;
	
	public List getServiceList(String custCode,
			int groupLineNo,
			int invoiceTypeId) throws ToskaException, java.rmi.RemoteException;
	
	/**
	 * Written as java.util.Date because the simple name Date in this interface means
	 * java.sql.Date; code that assigns the result to a java.sql.Date variable must convert it.
	 */
	public java.util.Date getCorporateLastBillDate(String custCode) throws ToskaException, java.rmi.RemoteException;
			
	public List getInvoiceDetails(String custCode,
			String subscriberNo,
			String[] category) throws ToskaException, java.rmi.RemoteException;
	
	public BillCycle getAvailableBillCycle(String custCode, int invoiceTypeId) throws ToskaException, java.rmi.RemoteException;
	
	public int getPeriod(BillCycle billCycle, String custCode) throws ToskaException, java.rmi.RemoteException;
	
	public boolean isBillCycleInBillingProcess(String custCode) throws ToskaException, java.rmi.RemoteException;
	
	public String getCustCodeForCorpUniqInvoice(String custCode) throws ToskaException, java.rmi.RemoteException;
	
	/**
	 * Takes no arguments, returns void and declares only RemoteException, so its callers need not
	 * catch ToskaException.
	 */
	public void getInvoicePaymentChannels() throws java.rmi.RemoteException;
	
	public int checkKtfPayReq(final String msisdn) throws ToskaException, java.rmi.RemoteException;
	
	public OperationResult subscriptionReq(final InputHeader inputheader, final String msisdn) throws ToskaException, java.rmi.RemoteException;
	
	public OperationResult subscriptionCancelReq(final InputHeader inputheader, final String msisdn, final int reason) throws ToskaException, java.rmi.RemoteException;
	
	/**
	 * The effective date is an int here rather than a Date. This method takes the customer type as
	 * a String, while readCBOOpenInvoiceAmount below takes it as an int.
	 */
	public double readThsTotalOpenAmt(String custCode, String custType, int effDate, int period) throws ToskaException, java.rmi.RemoteException;
	
	public double readCBOOpenInvoiceAmount(String custCode, Long msisdn, int customerType, int period) throws ToskaException, java.rmi.RemoteException;
	
	public int readCBOOpenInvoices(String custCode, Long msisdn, int productType, int period) throws ToskaException, java.rmi.RemoteException;
	
	public String readCBOAutoPayment(String custCode) throws ToskaException, java.rmi.RemoteException;
	
	/**
	 * Overloads readOpenInvoices(Product, User). A call with two null literals matches both and
	 * does not compile, so cast one argument, as in readOpenInvoices((String) null, null).
	 */
	public List readOpenInvoices(String custCode,
			Long msisdn) throws ToskaException, java.rmi.RemoteException;
	
	public Date getFirstInvoiceDate(String custCode, Date nextInvoiceDate) throws ToskaException, java.rmi.RemoteException;
	
	/**
	 * Mixes boxed Long ids, a String msisdn and a java.sql.Date, and returns an int status rather
	 * than an OperationResult.
	 */
	public int readOpenInvoiceStatusByInvoiceDate(String custCode,
			Long productId,
			Long customerId,
			String msisdn,
			Date InvoiceDate) throws ToskaException, java.rmi.RemoteException;
}
