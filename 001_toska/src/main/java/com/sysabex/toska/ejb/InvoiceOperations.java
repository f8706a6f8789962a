/*
 * Declares the remote invoice operations that clients call through the container. These cover
 * reading invoices, open amounts, payments and call usage, managing corporate summary-invoice
 * addresses and subscriptions, and web call detail records. Every method declares RemoteException
 * for transport or container failures, and all but one also declare ToskaException. Arguments and
 * results cross the remote boundary by value, so the model types used here are copied between
 * client and server.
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
import java.rmi.RemoteException;
import java.sql.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Vector;

import javax.ejb.EJBObject;

/**
 * Extending EJBObject makes this a remote component interface, so each call goes through a
 * container stub rather than a direct Java call. A change to a signature or to a model type's
 * serialized form affects both caller and bean.
 */
public interface InvoiceOperations extends EJBObject {
    public Invoice readLastInvoice(Product product, User user) throws ToskaException, RemoteException;

    /**
     * A free String selects the mode, and the type places no limit on which values are passed. The
     * accepted values are fixed by the bean.
     */
    public List readInvoices(Product product, String mode, User user) throws ToskaException, RemoteException;

    public List readInvoicesWithoutPaymentDates(Product product, String mode, User user) throws ToskaException,
            RemoteException;

    /**
     * recordCount and index are boxed, so null can be passed here. An int would not allow that.
     */
    public List readInvoicesRange(Product product, Integer recordCount, Integer index, User user) throws ToskaException,
            RemoteException;

    /**
     * The result is an int rather than a boolean, so callers should compare against the values the
     * bean returns instead of treating any nonzero value as true.
     */
    public int hasWriteOffInvoice(Product product) throws ToskaException, RemoteException;

    public List readOpenInvoices(Product product, User user) throws ToskaException, RemoteException;

    /**
     * The total open amount comes back as a float, which holds only about seven significant
     * digits. Other amounts here use double or BigDecimal, so converting between them can change
     * low-order digits.
     */
    public float readTotalOpenAmt(Product product) throws ToskaException, RemoteException;

    public int readTotalOrdNum(Product product) throws ToskaException, RemoteException;

    public Date readNextBillDate(Product product) throws ToskaException, RemoteException;

    public List readBlacklistInvoices(Product product, User user) throws ToskaException, RemoteException;

    public Vector readInvoiceDetails(Invoice invoice, User user) throws ToskaException, RemoteException;

    public Vector readInvoiceInterestHistory(Product product, User user) throws ToskaException, RemoteException;

    public double readUnbilledAmount(Product product, User user) throws ToskaException, RemoteException;

    public List readAdvancePayments(Product product, User user) throws ToskaException, RemoteException;

    public List invoicePaymentDetailRead(Product product, User user) throws ToskaException, RemoteException;

    /**
     * This method returns nothing, so a caller learns of success only by the absence of an
     * exception.
     */
    public void insertCreditInvoice(Product product, double amount, GLAccount glAcct, Invoice invoice, User user)
            throws ToskaException, RemoteException;

    public List readCallUsages(Invoice invoice, User user) throws ToskaException, RemoteException;

    public List readPaymentDetails(Invoice invoice, Product product, User user) throws ToskaException, RemoteException;

    public String readAutoPayment(GSM gsm) throws ToskaException, RemoteException;

    /**
     * addressId is boxed and may be null. setActiveAddress is a plain int.
     */
    public OperationResult setCorporateSummaryInvoiceAddress(int summaryInvoiceId, Integer addressId,
            int setActiveAddress, User user) throws ToskaException, RemoteException;

    public int getSummaryInvoiceStatus(int summaryInvoiceId) throws ToskaException, RemoteException;

    public Vector getCorporateSubaddresses(int summaryInvoiceId) throws ToskaException, RemoteException;

    /**
     * Here addressId is a primitive int, unlike the boxed Integer in
     * setCorporateSummaryInvoiceAddress, so null cannot be passed.
     */
    public int setSummaryInvoiceAddressParam(int addressId, int summaryInvoiceId, User user) throws ToskaException,
            RemoteException;

    public Vector readPaymentBarringInvoice(long accountId, Integer invoiceNum) throws ToskaException, RemoteException;

    /**
     * lastInvoiceId is a Long and may be null, and rowCount is an int.
     */
    public Vector readProductInvoice(Integer productId, Long custId, int rowCount, Long lastInvoiceId)
            throws ToskaException, RemoteException;

    /**
     * The parameter list matches readProductInvoice exactly, so the caller picks the source by
     * method name and not by arguments.
     */
    public Vector readProductInvoiceFromTHS(Integer productId, Long custId, int rowCount, Long lastInvoiceId)
            throws ToskaException, RemoteException;

    public String getCustCode(String entryId) throws ToskaException, RemoteException;

    public Vector getTariffUsageRates(String tariffId) throws ToskaException, RemoteException;

    public CorporateSummaryInvoiceInfo getFrhReport(String custId) throws ToskaException, RemoteException;

    public Vector getFreeServiceAmount(String custCode) throws ToskaException, RemoteException;

    public double retrieveUnbilledAmount(Product product) throws ToskaException, RemoteException;

    public double retrieveTaxRate(String tariffCode) throws ToskaException, RemoteException;

    public double retrieveUnbilledAmountWithTax(Product product) throws ToskaException, RemoteException;

    public Vector readWebCallDetails(Long custId, String mode) throws ToskaException, RemoteException;

    /**
     * The history object is sent by value, so changes the bean makes to it are not seen by the
     * caller's copy.
     */
    public void setWebCallDetailsHistory(InvoiceWebCallDetailHistory eventHistory) throws ToskaException,
            RemoteException;

    /**
     * Insert returns nothing, while the matching update below returns an int.
     */
    public void insertWebCallDetails(long custId, int invoiceId, String entryId) throws ToskaException, RemoteException;

    public int updateWebCallDetails(long custId, int invoiceId, String entryId, int updateType, String statusCode)
            throws ToskaException, RemoteException;

    public Vector getWebCallDetailsHistory(long custId) throws ToskaException, RemoteException;

    public Vector getWCPeriodDetails(String custId, String invoiceId) throws ToskaException, RemoteException;

    public int checkIsSubscriber(int summaryInvoiceId) throws ToskaException, RemoteException;

    public int coverDirectContracts(int summaryInvoiceId) throws ToskaException, RemoteException;

    public int coverDirectRead(int custId) throws ToskaException, RemoteException;

    public int checkIsSubscriberForMsisdn(String entryId) throws ToskaException, RemoteException;

    public OperationResult subscribeUniqueInvoice(int summaryInvoiceId, StreetAddress street, User user,
            int subscribeType) throws ToskaException, RemoteException;

    public OperationResult unsubscribeUniqueInvoice(int accountId, User user) throws ToskaException, RemoteException;

    public Vector getSubscribedCorporateCoverAddresses(int accountId) throws ToskaException, RemoteException;

    public Vector getCorporateRootAddresses(int accountId) throws ToskaException, RemoteException;

    public OperationResult updateRootAddress(int accountId, StreetAddress street, User user) throws ToskaException,
            RemoteException;

    /**
     * The date parameter is java.sql.Date, the type imported at the top.
     */
    public CorporateSummaryInvoiceInfo getOfficialUniqueInvoice(String msisdn, String invoiceNumber, Date date)
            throws ToskaException, RemoteException;

    public String getUpperLevelCustCode(String invoiceNumbers) throws ToskaException, RemoteException;

    /**
     * The raw HashMap type leaves key and value types to the bean. Callers must cast what they
     * read.
     */
    public HashMap readLegalFollowUpPaymentCheckDesc(Product product, List invoices, User user) throws ToskaException,
            RemoteException;

    public Invoice getInvoiceDates(BillCycle billCycle) throws ToskaException, RemoteException;

    public List getPaidInvoices(boolean pList, String entryId, int rowCount) throws ToskaException, RemoteException;

    public void insertEmailOrder(String name, String lastName, String email, String addressType, int monthsType,
            String invoiceNos) throws ToskaException, RemoteException;

    public BigDecimal getCorporateCurrentInvoice(String invoiceNumbers) throws ToskaException, RemoteException;

    public BigDecimal getCustomerCurrentInvoice(String msisdn) throws ToskaException, RemoteException;

    public List getServiceList(String option, int period, int invoiceType) throws ToskaException, RemoteException;

    /**
     * java.util.Date is written out in full because Date on its own refers to the imported
     * java.sql.Date.
     */
    public java.util.Date getCorporateLastBillDate(String invoiceNumbers) throws ToskaException, RemoteException;

    /**
     * The String array is serialized across the call, so edits the bean makes to its elements
     * never reach the caller's array.
     */
    public List getInvoiceDetails(String option, String date, String[] invoiceNumbers) throws ToskaException,
            RemoteException;

    public BillCycle getAvailableBillCycle(String invoiceNumbers, int currentCustCode) throws ToskaException,
            RemoteException;

    public int getPeriod(BillCycle billCycle, String msisdn) throws ToskaException, RemoteException;

    public String getCustCodeForCorpUniqInvoice(String invoiceNumbers) throws ToskaException, RemoteException;

    /**
     * This method returns void and declares only RemoteException. A caller gets no data back and
     * sees no ToskaException from it.
     */
    public void getInvoicePaymentChannels() throws RemoteException;

    public int checkKtfPayReq(String custCode) throws ToskaException, RemoteException;

    public OperationResult subscriptionReq(InputHeader inputHeader, String mode) throws ToskaException, RemoteException;

    public OperationResult subscriptionCancelReq(InputHeader inputHeader, String mode, int reason) throws ToskaException,
            RemoteException;

    public double readThsTotalOpenAmt(String mode, String entryId, int totalProduct, int status) throws ToskaException,
            RemoteException;

    public double readCBOOpenInvoiceAmount(String mode, Long invoiceId, int dueDate, int status) throws ToskaException,
            RemoteException;

    public int readCBOOpenInvoices(String mode, Long invoiceId, int dueDate, int status) throws ToskaException,
            RemoteException;

    public String readCBOAutoPayment(String mode) throws ToskaException, RemoteException;

    /**
     * This overloads readOpenInvoices(Product, User). Overloads are resolved at compile time from
     * the argument types, here String and Long.
     */
    public List readOpenInvoices(String mode, Long invoiceId) throws ToskaException, RemoteException;

    public Date getFirstInvoiceDate(String entryId, Date date) throws ToskaException, RemoteException;

    /**
     * dueTerm and amount are boxed Longs and may be null. dueDate is a String, while date is a
     * java.sql.Date.
     */
    public int readOpenInvoiceStatusByInvoiceDate(String entryId, Long dueTerm, Long amount, String dueDate, Date date)
            throws ToskaException, RemoteException;
}
