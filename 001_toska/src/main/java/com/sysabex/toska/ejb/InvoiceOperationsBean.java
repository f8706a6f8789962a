package com.sysabex.toska.ejb;

import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.AdvancePayment;
import com.sysabex.toska.model.BillCycle;
import com.sysabex.toska.model.CallUsageDetail;
import com.sysabex.toska.model.CorporateSummaryInvoiceInfo;
import com.sysabex.toska.model.CorporateSummaryInvoiceUsageInfo;
import com.sysabex.toska.model.Fees;
import com.sysabex.toska.model.GLAccount;
import com.sysabex.toska.model.GSM;
import com.sysabex.toska.model.Invoice;
import com.sysabex.toska.model.InvoiceInterestHistory;
import com.sysabex.toska.model.InvoiceWebCallDetailHistory;
import com.sysabex.toska.model.Product;
import com.sysabex.toska.model.StreetAddress;
import com.sysabex.toska.model.User;
import com.sysabex.toska.model.WebCallPeriodDetails;
import com.sysabex.toska.model.core.InputHeader;
import com.sysabex.toska.model.util.OperationResult;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.sql.Connection;
import java.sql.Date;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Vector;

/**
 * Invoices and what hangs on them. Billing (BSCS) holds the accounts (CUSTOMER_ALL, a sub-account
 * pointing at its upper account by CUSTOMER_ID_HIGH), their invoices and credit memos
 * (CUSTOMER_INVOICE), payments, invoice lines, call usages, interest, automatic payment orders,
 * free service amounts and itemized call details; the collection system (THS) its own copy of the
 * open invoices; QDB the customers' choices: corporate summary invoice addresses, unique invoice and
 * web call detail subscriptions, e-mail invoice orders and card payment order (KTF) requests.
 * A line (Product) is billed to the account its number is active on.
 */
public class InvoiceOperationsBean extends EJBBase {

	/** Result codes of the OperationResult answers; 0 is success. */
	public static final int SUCCESS = 0, ALREADY_DONE = 1, NOT_FOUND = 2, INVALID = 3;

	/** ORDER_STATUS of an invoice and of a credit memo. */
	public static final String INVOICE = "IN", CREDIT_MEMO = "CM";

	/** KTF_PAY_REQUEST.STATUS: the line asked to pay its invoices by card order, or to stop it. */
	public static final int KTF_SUBSCRIBED = 1, KTF_CANCELLED = 2;

	/** The billing account a number is active on, the latest first. */
	static final String BILLING_CUSTOMER = "SELECT CA.CUSTOMER_ID FROM CONTRACT_ALL CA JOIN CONTR_SERVICES_CAP CS "
			+ "ON CS.CO_ID = CA.CO_ID JOIN DIRECTORY_NUMBER DN ON DN.DN_ID = CS.DN_ID WHERE DN.DN_NUM = ? "
			+ "AND CS.CS_DEACTIV_DATE IS NULL ORDER BY CS.CS_ACTIV_DATE DESC";

	private static final String INVOICE_COLUMNS = "SELECT I.ID, I.INVOICE_NO, I.ORDER_STATUS, I.PERIOD, I.INVOICE_DATE, "
			+ "I.DUE_DATE, I.ENT_DATE, I.AMOUNT, I.OPEN_AMOUNT, I.COMPLAINT, I.BILLCYCLE, I.WRITE_OFF, I.MSISDN";

	/** Invoices with the date of their latest payment not cancelled. */
	static final String INVOICE_SELECT = INVOICE_COLUMNS + ", (SELECT MAX(P.PAYMENT_DATE) FROM INVOICE_PAYMENT P "
			+ "WHERE P.INVOICE_NO = I.INVOICE_NO AND P.STATUS = 'P') PAYMENT_DATE FROM CUSTOMER_INVOICE I ";

	private static final String PLAIN_INVOICE_SELECT = INVOICE_COLUMNS + " FROM CUSTOMER_INVOICE I ";

	/** The account with the id given twice and its direct sub-accounts. */
	private static final String TREE = "SELECT CUSTOMER_ID FROM CUSTOMER_ALL WHERE CUSTOMER_ID = ? OR CUSTOMER_ID_HIGH = ?";

	private static final String PAYMENT_SELECT = "SELECT P.ID, P.PAYMENT_DATE, P.DUE_DATE, P.AMOUNT, P.BANK, P.BRANCH, "
			+ "P.STATUS, P.CANCEL_DATE, P.NOTES, P.CHANNEL_ID, I.OPEN_AMOUNT FROM INVOICE_PAYMENT P "
			+ "LEFT JOIN CUSTOMER_INVOICE I ON I.INVOICE_NO = P.INVOICE_NO WHERE P.CUSTOMER_ID = ? ";

	private static final String ADDRESS_SELECT = "SELECT ID, ADDRESS1, ADDRESS2, ADDRESS3, ZIP_CODE, CITY_CODE, CITY_NAME, "
			+ "COUNTRY_CODE, ORGANIZATION, STATUS FROM CORP_INVOICE_ADDRESS WHERE CORPORATE_ID = ? ";

	private static final String FEE_SELECT = "SELECT SEQ, CATEGORY, AMOUNT, DESCRIPTION, SNCODE, GL_CODE FROM INVOICE_DETAIL ";

	/** Payment channel descriptions by id, loaded by getInvoicePaymentChannels. */
	private static final Map CHANNELS = Collections.synchronizedMap(new HashMap());

	public void ejbCreate() {
		log.debug("InvoiceOperationsBean created");
	}

	// ---- invoices of a line's account

	/** The account's latest invoice (credit memos aside); null if it has none. */
	public Invoice readLastInvoice(Product prd, User user) throws ToskaException {
		List list = invoices(true, "WHERE I.CUSTOMER_ID = ? AND I.ORDER_STATUS = ? ORDER BY I.INVOICE_DATE DESC",
				account(prd), INVOICE);
		return list.isEmpty() ? null : (Invoice) list.get(0);
	}

	/** The account's invoices of the order status (any when null), newest first, with payment dates. */
	public List readInvoices(Product prd, String orderStatus, User user) throws ToskaException {
		return invoices(true, "WHERE I.CUSTOMER_ID = ? AND (? IS NULL OR I.ORDER_STATUS = ?) ORDER BY I.INVOICE_DATE DESC",
				account(prd), orderStatus, orderStatus);
	}

	public List readInvoicesWithoutPaymentDates(Product prd, String orderStatus, User user) throws ToskaException {
		return invoices(false, "WHERE I.CUSTOMER_ID = ? AND (? IS NULL OR I.ORDER_STATUS = ?) ORDER BY I.INVOICE_DATE DESC",
				account(prd), orderStatus, orderStatus);
	}

	/** The startIndex-th to endIndex-th invoices (from 1, both included) of readInvoices; null: no bound. */
	public List readInvoicesRange(Product prd, Integer startIndex, Integer endIndex, User user) throws ToskaException {
		List all = readInvoices(prd, null, user);
		int from = startIndex == null ? 0 : Math.max(0, startIndex.intValue() - 1);
		int to = endIndex == null ? all.size() : Math.min(all.size(), endIndex.intValue());
		return from >= to ? new ArrayList() : new ArrayList(all.subList(from, to));
	}

	/** 1 when an invoice of the account was written off, else 0. */
	public int hasWriteOffInvoice(Product prd) throws ToskaException {
		return count(BSCS, "SELECT COUNT(*) FROM CUSTOMER_INVOICE WHERE CUSTOMER_ID = ? AND WRITE_OFF = 1", account(prd)) > 0 ? 1 : 0;
	}

	/** The account's invoices with an open amount, oldest first. */
	public List readOpenInvoices(Product prd, User user) throws ToskaException {
		return invoices(true, "WHERE I.CUSTOMER_ID = ? AND I.OPEN_AMOUNT > 0 ORDER BY I.INVOICE_DATE", account(prd));
	}

	public float readTotalOpenAmt(Product prd) throws ToskaException {
		return (float) sum(BSCS, "SELECT SUM(OPEN_AMOUNT) FROM CUSTOMER_INVOICE WHERE CUSTOMER_ID = ? AND OPEN_AMOUNT > 0",
				account(prd));
	}

	/** The number of the account's open invoices. */
	public int readTotalOrdNum(Product prd) throws ToskaException {
		return count(BSCS, "SELECT COUNT(*) FROM CUSTOMER_INVOICE WHERE CUSTOMER_ID = ? AND OPEN_AMOUNT > 0", account(prd));
	}

	/** The bill run date of the account's bill cycle. */
	public Date readNextBillDate(Product prd) throws ToskaException {
		long account = account(prd);
		return (Date) bscs(c -> CustomerRows.first(c, "SELECT B.BILL_RUN_DATE FROM CUSTOMER_ALL C JOIN BILL_CYCLE B "
				+ "ON B.BILL_CYCLE = C.BILLCYCLE WHERE C.CUSTOMER_ID = ?", rs -> rs.getDate(1), account));
	}

	/** The account's invoices taken into legal follow-up. */
	public List readBlacklistInvoices(Product prd, User user) throws ToskaException {
		return invoices(true, "WHERE I.CUSTOMER_ID = ? AND I.LEGAL_DATE IS NOT NULL ORDER BY I.INVOICE_DATE", account(prd));
	}

	/** The lines (Fees) of the invoice. */
	public Vector readInvoiceDetails(Invoice invoice, User user) throws ToskaException {
		return new Vector(bscs(c -> CustomerRows.query(c, FEE_SELECT + "WHERE INVOICE_NO = ? ORDER BY SEQ",
				InvoiceOperationsBean::fee, invoiceNo(invoice))));
	}

	/** The interest assessed on the account's late payments, with the days each was late. */
	public Vector readInvoiceInterestHistory(Product prd, User user) throws ToskaException {
		long account = account(prd);
		return new Vector(bscs(c -> CustomerRows.query(c, "SELECT H.*, S.INVOICE_DATE, S.DUE_DATE, S.AMOUNT, "
				+ "C.INVOICE_DATE CURRENT_DATE_ FROM INVOICE_INTEREST H LEFT JOIN CUSTOMER_INVOICE S ON S.INVOICE_NO = "
				+ "H.SOURCE_INVOICE_NO LEFT JOIN CUSTOMER_INVOICE C ON C.INVOICE_NO = H.CURRENT_INVOICE_NO "
				+ "WHERE H.CUSTOMER_ID = ? ORDER BY H.SEQ", InvoiceOperationsBean::interest, account)));
	}

	/** The account's fees not billed yet. */
	public double readUnbilledAmount(Product prd, User user) throws ToskaException {
		return retrieveUnbilledAmount(prd);
	}

	/** The account's payments not set against an invoice. */
	public List readAdvancePayments(Product prd, User user) throws ToskaException {
		return payments("AND P.INVOICE_NO IS NULL ORDER BY P.PAYMENT_DATE", account(prd));
	}

	/** Every payment of the account, newest first. */
	public List invoicePaymentDetailRead(Product prd, User user) throws ToskaException {
		return payments("ORDER BY P.PAYMENT_DATE DESC", account(prd));
	}

	/** The payments of the invoice, which must be of the line's account. */
	public List readPaymentDetails(Invoice invoice, Product prd, User user) throws ToskaException {
		return payments("AND P.INVOICE_NO = ? ORDER BY P.PAYMENT_DATE", account(prd), invoiceNo(invoice));
	}

	/**
	 * Credits the amount to an open invoice of the line's account on the GL account: a credit memo
	 * is written and the invoice's open amount goes down by the amount, which may not exceed it.
	 */
	public void insertCreditInvoice(Product prd, double amount, GLAccount glAccount, Invoice invoice, User user)
			throws ToskaException {
		if (amount <= 0)
			throw new ToskaException("The credit amount must be positive: " + amount);
		if (glAccount == null || glAccount.getCode() == null)
			throw new ToskaException("A GL account is required");
		String invoiceNo = invoiceNo(invoice);
		long account = account(prd);
		bscs(c -> {
			Object[] row = (Object[]) CustomerRows.first(c, "SELECT CUSTOMER_ID, OPEN_AMOUNT, BILLCYCLE FROM CUSTOMER_INVOICE "
					+ "WHERE INVOICE_NO = ?", rs -> new Object[] { rs.getLong(1), rs.getBigDecimal(2), rs.getString(3) }, invoiceNo);
			if (row == null || ((Long) row[0]).longValue() != account)
				throw new ToskaException("Invoice " + invoiceNo + " is not of the line's account");
			BigDecimal credit = BigDecimal.valueOf(amount);
			if (credit.compareTo((BigDecimal) row[1]) > 0)
				throw new ToskaException("The credit " + amount + " exceeds the open amount " + row[1] + " of " + invoiceNo);
			long id = CustomerRows.nextId(c, "CUSTOMER_INVOICE_SEQ");
			CustomerRows.update(c, "INSERT INTO CUSTOMER_INVOICE (INVOICE_NO, ID, CUSTOMER_ID, ORDER_STATUS, INVOICE_DATE, "
					+ "ENT_DATE, AMOUNT, OPEN_AMOUNT, BILLCYCLE, GL_CODE, REF_INVOICE_NO, WRITE_OFF) VALUES (?, ?, ?, ?, "
					+ "CURRENT_DATE, CURRENT_DATE, ?, 0, ?, ?, ?, 0)", CREDIT_MEMO + id, id, account, CREDIT_MEMO,
					credit.negate(), row[2], glAccount.getCode(), invoiceNo);
			return CustomerRows.update(c, "UPDATE CUSTOMER_INVOICE SET OPEN_AMOUNT = OPEN_AMOUNT - ? WHERE INVOICE_NO = ?",
					credit, invoiceNo);
		});
		log.info("insertCreditInvoice: " + amount + " credited to " + invoiceNo + " on " + glAccount.getCode() + " by "
				+ uid(user));
	}

	/** The invoice's usages, one a service with its zones as sub details. */
	public List readCallUsages(Invoice invoice, User user) throws ToskaException {
		List zones = bscs(c -> CustomerRows.query(c, "SELECT * FROM INVOICE_CALL_USAGE WHERE INVOICE_NO = ? "
				+ "ORDER BY SERVICE_CODE, ZONE_CODE", rs -> {
					CallUsageDetail zone = new CallUsageDetail();
					zone.setServiceCode(rs.getInt("SERVICE_CODE"));
					zone.setServiceDesc(rs.getString("SERVICE_DESC"));
					zone.setZoneCode(rs.getInt("ZONE_CODE"));
					zone.setZoneDesc(rs.getString("ZONE_DESC"));
					zone.setUnits(rs.getString("UNITS"));
					zone.setRatedVolumeSum(rs.getLong("VOLUME"));
					zone.setRatedFlatAmountSum(rs.getDouble("AMOUNT"));
					return zone;
				}, invoiceNo(invoice)));
		List services = new ArrayList();
		CallUsageDetail service = null;
		for (Iterator it = zones.iterator(); it.hasNext();) {
			CallUsageDetail zone = (CallUsageDetail) it.next();
			if (service == null || service.getServiceCode() != zone.getServiceCode()) {
				service = new CallUsageDetail();
				service.setServiceCode(zone.getServiceCode());
				service.setServiceDesc(zone.getServiceDesc());
				service.setUnits(zone.getUnits());
				services.add(service);
			}
			service.addDetail(zone);
		}
		return services;
	}

	/** The bank of the line's account's automatic payment order; null when it has none. */
	public String readAutoPayment(GSM gsm) throws ToskaException {
		return autoPayment(account(gsm));
	}

	// ---- corporate summary invoice (QDB)

	/**
	 * Sends the corporate's summary invoice to one of its addresses (a root address when
	 * isRootAddress is 1, else a sub address); a null address id ends the summary invoice.
	 */
	public OperationResult setCorporateSummaryInvoiceAddress(int corporateId, Integer addressId, int isRootAddress, User user)
			throws ToskaException {
		return qdb(c -> {
			if (addressId == null) {
				int n = CustomerRows.update(c, "UPDATE CORP_SUMMARY_INVOICE SET STATUS = 0, UPD_USER = ?, UPD_DATE = ? "
						+ "WHERE CORPORATE_ID = ? AND STATUS = 1", uid(user), now(), corporateId);
				return n == 0 ? new OperationResult(NOT_FOUND, "No summary invoice for " + corporateId)
						: new OperationResult(SUCCESS, "Summary invoice ended");
			}
			if (CustomerRows.first(c, "SELECT ID FROM CORP_INVOICE_ADDRESS WHERE ID = ? AND CORPORATE_ID = ? AND IS_ROOT = ? "
					+ "AND STATUS = 1", rs -> rs.getLong(1), addressId, corporateId, isRootAddress) == null)
				return new OperationResult(NOT_FOUND, "Address " + addressId + " is not an address of " + corporateId);
			CustomerRows.update(c, "MERGE INTO CORP_SUMMARY_INVOICE (CORPORATE_ID, ADDRESS_ID, IS_ROOT_ADDRESS, STATUS, "
					+ "UPD_USER, UPD_DATE) KEY (CORPORATE_ID) VALUES (?, ?, ?, 1, ?, ?)", corporateId, addressId,
					isRootAddress, uid(user), now());
			return new OperationResult(SUCCESS, "Summary invoice address set");
		});
	}

	/** 1 when the corporate gets a summary invoice, else 0. */
	public int getSummaryInvoiceStatus(int corporateId) throws ToskaException {
		return count(QDB, "SELECT COUNT(*) FROM CORP_SUMMARY_INVOICE WHERE CORPORATE_ID = ? AND STATUS = 1", corporateId);
	}

	public Vector getCorporateSubaddresses(int corporateId) throws ToskaException {
		return addresses("AND IS_ROOT = 0 AND STATUS = 1 ORDER BY ID", corporateId);
	}

	/** Sets the cover type of the corporate's summary invoice; the number of summary invoices changed. */
	public int setSummaryInvoiceAddressParam(int corporateId, int coverTypeId, User user) throws ToskaException {
		return qdb(c -> CustomerRows.update(c, "UPDATE CORP_SUMMARY_INVOICE SET COVER_TYPE = ?, UPD_USER = ?, UPD_DATE = ? "
				+ "WHERE CORPORATE_ID = ? AND STATUS = 1", coverTypeId, uid(user), now(), corporateId));
	}

	/** The address the corporate's summary invoice goes to, if it gets one. */
	public Vector getSubscribedCorporateCoverAddresses(int corporateId) throws ToskaException {
		return addresses("AND STATUS = 1 AND ID IN (SELECT ADDRESS_ID FROM CORP_SUMMARY_INVOICE WHERE CORPORATE_ID = ? "
				+ "AND STATUS = 1)", corporateId, corporateId);
	}

	public Vector getCorporateRootAddresses(int corporateId) throws ToskaException {
		return addresses("AND IS_ROOT = 1 AND STATUS = 1 ORDER BY ID", corporateId);
	}

	/** Changes the corporate's root address with the address's id, or adds one when the id is 0. */
	public OperationResult updateRootAddress(int corporateId, StreetAddress strAdr, User user) throws ToskaException {
		if (strAdr == null || strAdr.getAddress1() == null)
			return new OperationResult(INVALID, "An address is required");
		return qdb(c -> {
			Object[] values = { strAdr.getAddress1(), strAdr.getAddress2(), strAdr.getAddress3(), strAdr.getZipCode(),
					strAdr.getCityCode(), strAdr.getCityName(), strAdr.getCountryCode(), strAdr.getOrganization() };
			if (strAdr.getId() == 0) {
				long id = CustomerRows.nextId(c, "CORP_INVOICE_ADDRESS_SEQ");
				CustomerRows.update(c, "INSERT INTO CORP_INVOICE_ADDRESS (ADDRESS1, ADDRESS2, ADDRESS3, ZIP_CODE, CITY_CODE, "
						+ "CITY_NAME, COUNTRY_CODE, ORGANIZATION, ID, CORPORATE_ID, IS_ROOT, STATUS) VALUES (?, ?, ?, ?, ?, ?, "
						+ "?, ?, ?, ?, 1, 1)", append(values, id, corporateId));
				return new OperationResult(SUCCESS, "Root address " + id + " added");
			}
			int n = CustomerRows.update(c, "UPDATE CORP_INVOICE_ADDRESS SET ADDRESS1 = ?, ADDRESS2 = ?, ADDRESS3 = ?, "
					+ "ZIP_CODE = ?, CITY_CODE = ?, CITY_NAME = ?, COUNTRY_CODE = ?, ORGANIZATION = ? WHERE ID = ? "
					+ "AND CORPORATE_ID = ? AND IS_ROOT = 1", append(values, strAdr.getId(), corporateId));
			return n == 0 ? new OperationResult(NOT_FOUND, "No root address " + strAdr.getId() + " of " + corporateId)
					: new OperationResult(SUCCESS, "Root address updated by " + uid(user));
		});
	}

	// ---- invoices by account, line or number

	/** The customer's unpaid invoices past their due date (only the one with the number, when given). */
	public Vector readPaymentBarringInvoice(long customerId, Integer invno) throws ToskaException {
		return new Vector(invoices(true, "WHERE I.CUSTOMER_ID = ? AND I.OPEN_AMOUNT > 0 AND I.DUE_DATE < CURRENT_DATE "
				+ "AND (? IS NULL OR I.ID = ?) ORDER BY I.DUE_DATE", customerId, invno, invno));
	}

	/** The invoices of the line; the number, order type (above 0) and account narrow them when given. */
	public Vector readProductInvoice(Integer productId, Long invno, int ordtyp, Long custid) throws ToskaException {
		String msisdn = msisdn(productId == null ? 0 : productId.longValue());
		return new Vector(invoices(true, "WHERE I.MSISDN = ? AND (? IS NULL OR I.ID = ?) AND (? <= 0 OR I.INVOICE_TYPE = ?) "
				+ "AND (? IS NULL OR I.CUSTOMER_ID = ?) ORDER BY I.INVOICE_DATE DESC", msisdn, invno, invno, ordtyp, ordtyp,
				custid, custid));
	}

	/** The collection system's invoices of the product, their open amount as thsOpenAmt. */
	public Vector readProductInvoiceFromTHS(Integer gsmno, Long invno, int invtyp, Long custid) throws ToskaException {
		if (gsmno == null)
			throw new ToskaException("The product is required");
		return new Vector(ths(c -> CustomerRows.query(c, "SELECT * FROM THS_INVOICE WHERE PRODUCT_ID = ? AND (? IS NULL OR "
				+ "ID = ?) AND (? <= 0 OR INVOICE_TYPE = ?) AND (? IS NULL OR CUSTOMER_ID = ?) ORDER BY INVOICE_DATE DESC",
				InvoiceOperationsBean::thsInvoice, gsmno, invno, invno, invtyp, invtyp, custid, custid)));
	}

	/** The code of the account the number is active on. */
	public String getCustCode(String msisdn) throws ToskaException {
		long account = accountOfLine(msisdn);
		return (String) bscs(c -> CustomerRows.first(c, "SELECT CUSTCODE FROM CUSTOMER_ALL WHERE CUSTOMER_ID = ?",
				rs -> rs.getString(1), account));
	}

	/** The tariffs of the active contracts of the account and its sub-accounts, with their counts. */
	public Vector getTariffUsageRates(String custCode) throws ToskaException {
		long account = account(custCode);
		return new Vector(bscs(c -> CustomerRows.query(c, "SELECT CA.TMCODE, R.DES, COUNT(*) CNT FROM CONTRACT_ALL CA "
				+ "LEFT JOIN RATEPLAN R ON R.TMCODE = CA.TMCODE WHERE CA.CH_STATUS <> 'd' AND CA.CUSTOMER_ID IN (" + TREE
				+ ") GROUP BY CA.TMCODE, R.DES ORDER BY CNT DESC, CA.TMCODE", rs -> {
					CorporateSummaryInvoiceInfo info = new CorporateSummaryInvoiceInfo();
					info.setCustCode(custCode);
					info.setTmCode(rs.getInt(1));
					info.setTmDesc(rs.getString(2));
					info.setTmCount(rs.getInt(3));
					return info;
				}, account, account)));
	}

	/**
	 * The account's invoice report: its title and tax data, its latest invoice with the usage on it
	 * by category, its open amount and the dates of its next invoice.
	 */
	public CorporateSummaryInvoiceInfo getFrhReport(String custCode) throws ToskaException {
		long account = account(custCode);
		return bscs(c -> {
			CorporateSummaryInvoiceInfo info = header(c, account);
			Invoice last = (Invoice) CustomerRows.first(c, PLAIN_INVOICE_SELECT + "WHERE I.CUSTOMER_ID = ? AND "
					+ "I.ORDER_STATUS = ? ORDER BY I.INVOICE_DATE DESC", rs -> invoice(rs, false), account, INVOICE);
			info.setTotalOpenAmount(sum(c, "SELECT SUM(OPEN_AMOUNT) FROM CUSTOMER_INVOICE WHERE CUSTOMER_ID = ?", account));
			CustomerRows.first(c, "SELECT B.BILL_RUN_DATE, B.BILL_DUE_DATE FROM CUSTOMER_ALL A JOIN BILL_CYCLE B ON "
					+ "B.BILL_CYCLE = A.BILLCYCLE WHERE A.CUSTOMER_ID = ?", rs -> {
						info.setNextInvoiceDate(rs.getDate(1));
						info.setNextInvoiceDueDate(rs.getDate(2));
						return info;
					}, account);
			if (last == null)
				return info;
			info.setInvoiceDate(last.getDate());
			info.setInvoiceDueDate(last.getDueDate());
			info.setTotalInvAmount(last.getAmount());
			CorporateSummaryInvoiceUsageInfo usage = new CorporateSummaryInvoiceUsageInfo();
			CustomerRows.query(c, "SELECT USAGE_CATEGORY, SUM(AMOUNT), SUM(CASE WHEN UNITS = 'Seconds' THEN VOLUME ELSE 0 "
					+ "END) FROM INVOICE_CALL_USAGE WHERE INVOICE_NO = ? GROUP BY USAGE_CATEGORY", rs -> {
						addUsage(usage, rs.getString(1), rs.getFloat(2));
						info.setTotalDurationMinutes(info.getTotalDurationMinutes() + rs.getInt(3) / 60);
						return null;
					}, last.getReferenceNo());
			info.setCorpSumInvUsageInfo(usage);
			return info;
		});
	}

	/** The account's free service amounts: what it had (preAmount) and used of each unit of measure. */
	public Vector getFreeServiceAmount(String custCode) throws ToskaException {
		long account = account(custCode);
		return new Vector(bscs(c -> CustomerRows.query(c, "SELECT UMCODE, PRE_AMOUNT, USED_AMOUNT FROM CUSTOMER_FREE_SERVICE "
				+ "WHERE CUSTOMER_ID = ? ORDER BY UMCODE", rs -> {
					CorporateSummaryInvoiceInfo info = new CorporateSummaryInvoiceInfo();
					info.setCustCode(custCode);
					info.setUmCode(rs.getInt(1));
					info.setPreAmount(rs.getBigDecimal(2).toPlainString());
					info.setUsedAmount(rs.getBigDecimal(3).toPlainString());
					return info;
				}, account)));
	}

	// ---- unbilled amount and tax

	public double retrieveUnbilledAmount(Product prd) throws ToskaException {
		return sum(BSCS, "SELECT SUM(AMOUNT) FROM CUSTOMER_FEE WHERE CUSTOMER_ID = ? AND BILLED = 0", account(prd));
	}

	/** The tax rate (percent) of the account's customer type. */
	public double retrieveTaxRate(String custCode) throws ToskaException {
		long account = account(custCode);
		Object rate = bscs(c -> CustomerRows.first(c, "SELECT T.RATE FROM CUSTOMER_ALL A JOIN TAX_RATE T ON "
				+ "T.CUSTOMER_TYPE = A.CUSTOMER_TYPE WHERE A.CUSTOMER_ID = ?", rs -> rs.getDouble(1), account));
		if (rate == null)
			throw new ToskaException("No tax rate for the customer type of " + custCode);
		return ((Double) rate).doubleValue();
	}

	/** The unbilled amount with the tax of the account's customer type, to the kurus. */
	public double retrieveUnbilledAmountWithTax(Product prd) throws ToskaException {
		long account = account(prd);
		String custCode = bscs(c -> (String) CustomerRows.first(c, "SELECT CUSTCODE FROM CUSTOMER_ALL WHERE CUSTOMER_ID = ?",
				rs -> rs.getString(1), account));
		double unbilled = sum(BSCS, "SELECT SUM(AMOUNT) FROM CUSTOMER_FEE WHERE CUSTOMER_ID = ? AND BILLED = 0", account);
		return BigDecimal.valueOf(unbilled * (1 + retrieveTaxRate(custCode) / 100)).setScale(2, RoundingMode.HALF_UP)
				.doubleValue();
	}

	// ---- web call details

	/** The itemized calls of the line on the invoice. */
	public Vector readWebCallDetails(Long invno, String gsm) throws ToskaException {
		return new Vector(bscs(c -> CustomerRows.query(c, "SELECT * FROM WEB_CALL_DETAIL WHERE INVOICE_ID = ? AND MSISDN = ? "
				+ "ORDER BY START_TIME", InvoiceOperationsBean::callDetail, invno, gsm)));
	}

	/** Logs a query of the itemized calls; the query date is now when not given. */
	public void setWebCallDetailsHistory(InvoiceWebCallDetailHistory h) throws ToskaException {
		if (h == null || h.getInvoiceId() == null)
			throw new ToskaException("The invoice of the query is required");
		qdb(c -> CustomerRows.update(c, "INSERT INTO WEB_CALL_DETAIL_HISTORY (ID, NPRD, QUERY_DATE, INVOICE_ID, "
				+ "INVOICE_PERIOD, CHANNEL_ID) VALUES (WEB_CALL_DETAIL_HISTORY_SEQ.NEXTVAL, ?, ?, ?, ?, ?)", h.getNprd(),
				h.getQueryDate() == null ? now() : h.getQueryDate(), h.getInvoiceId(), h.getInvoicePeriod(), h.getChannelId()));
	}

	/** Opens the count of the invoice's calls of the type. */
	public void insertWebCallDetails(long invno, int callType, String description) throws ToskaException {
		qdb(c -> CustomerRows.update(c, "INSERT INTO WEB_CALL_DETAIL_REQUEST (INVNO, CALL_TYPE, DESCRIPTION, NO_OF_CALLS, "
				+ "ENT_DATE) VALUES (?, ?, ?, 0, ?)", invno, callType, description, now()));
	}

	/** Sets the count of the invoice's calls of the type for the line; the number of counts changed. */
	public int updateWebCallDetails(long invno, int callType, String description, int noOfCalls, String gsm)
			throws ToskaException {
		return qdb(c -> CustomerRows.update(c, "UPDATE WEB_CALL_DETAIL_REQUEST SET DESCRIPTION = ?, NO_OF_CALLS = ?, "
				+ "MSISDN = ? WHERE INVNO = ? AND CALL_TYPE = ?", description, noOfCalls, gsm, invno, callType));
	}

	/** The queries of the invoice's itemized calls, newest first. */
	public Vector getWebCallDetailsHistory(long invno) throws ToskaException {
		return new Vector(qdb(c -> CustomerRows.query(c, "SELECT * FROM WEB_CALL_DETAIL_HISTORY WHERE INVOICE_ID = ? "
				+ "ORDER BY QUERY_DATE DESC, ID DESC", rs -> {
					InvoiceWebCallDetailHistory h = new InvoiceWebCallDetailHistory();
					h.setNprd(rs.getLong("NPRD"));
					h.setQueryDate(rs.getTimestamp("QUERY_DATE"));
					h.setInvoiceId(rs.getString("INVOICE_ID"));
					h.setInvoicePeriod(rs.getString("INVOICE_PERIOD"));
					h.setChannelId(CustomerRows.integer(rs, "CHANNEL_ID"));
					return h;
				}, String.valueOf(invno))));
	}

	/** The itemized calls of the invoices of the date (dd.MM.yyyy) and order status. */
	public Vector getWCPeriodDetails(String invoiceDate, String orderStatus) throws ToskaException {
		Date date = date(invoiceDate);
		return new Vector(bscs(c -> CustomerRows.query(c, "SELECT W.* FROM WEB_CALL_DETAIL W JOIN CUSTOMER_INVOICE I ON "
				+ "I.ID = W.INVOICE_ID WHERE I.INVOICE_DATE = ? AND I.ORDER_STATUS = ? ORDER BY W.START_TIME",
				InvoiceOperationsBean::callDetail, date, orderStatus)));
	}

	/** 1 when a line of the customer has the itemized call service, else 0. */
	public int checkIsSubscriber(int customerId) throws ToskaException {
		return count(QDB, "SELECT COUNT(*) FROM WEB_CALL_DETAIL_SUBS S JOIN PRODUCT P ON P.ID = S.NPRD WHERE "
				+ "P.CUSTOMER_ID = ? AND S.STATUS = 1", customerId) > 0 ? 1 : 0;
	}

	/** 1 when the active line with the number has the itemized call service, else 0. */
	public int checkIsSubscriberForMsisdn(String gsm) throws ToskaException {
		return count(QDB, "SELECT COUNT(*) FROM WEB_CALL_DETAIL_SUBS S JOIN PRODUCT P ON P.ID = S.NPRD WHERE "
				+ "P.MSISDN = ? AND P.STATUS = 1 AND S.STATUS = 1", gsm) > 0 ? 1 : 0;
	}

	/** The number of contracts not deactivated directly on the account. */
	public int coverDirectContracts(int customerId) throws ToskaException {
		return count(BSCS, "SELECT COUNT(*) FROM CONTRACT_ALL WHERE CUSTOMER_ID = ? AND CH_STATUS <> 'd'", customerId);
	}

	/** The number of the account's direct sub-accounts. */
	public int coverDirectRead(int customerId) throws ToskaException {
		return count(BSCS, "SELECT COUNT(*) FROM CUSTOMER_ALL WHERE CUSTOMER_ID_HIGH = ?", customerId);
	}

	// ---- unique invoice (QDB)

	/** Has the active line's invoices sent on their own to the address. */
	public OperationResult subscribeUniqueInvoice(int productId, StreetAddress address, User user, int invoiceAddressID)
			throws ToskaException {
		if (address == null || address.getAddress1() == null)
			return new OperationResult(INVALID, "An address is required");
		return qdb(c -> {
			if (count(c, "SELECT COUNT(*) FROM PRODUCT WHERE ID = ? AND STATUS = ?", productId, CustomerRows.ACTIVE) == 0)
				return new OperationResult(NOT_FOUND, "No active line " + productId);
			if (count(c, "SELECT COUNT(*) FROM UNIQUE_INVOICE_SUBS WHERE PRODUCT_ID = ? AND STATUS = 1", productId) > 0)
				return new OperationResult(ALREADY_DONE, "Line " + productId + " already has a unique invoice");
			CustomerRows.update(c, "MERGE INTO UNIQUE_INVOICE_SUBS (PRODUCT_ID, INVOICE_ADDRESS_ID, ADDRESS1, ADDRESS2, "
					+ "ADDRESS3, ZIP_CODE, CITY_NAME, STATUS, UPD_USER, UPD_DATE) KEY (PRODUCT_ID) VALUES (?, ?, ?, ?, ?, ?, ?, "
					+ "1, ?, ?)", productId, invoiceAddressID, address.getAddress1(), address.getAddress2(),
					address.getAddress3(), address.getZipCode(), address.getCityName(), uid(user), now());
			return new OperationResult(SUCCESS, "Unique invoice subscribed");
		});
	}

	public OperationResult unsubscribeUniqueInvoice(int productId, User user) throws ToskaException {
		int n = qdb(c -> CustomerRows.update(c, "UPDATE UNIQUE_INVOICE_SUBS SET STATUS = 0, UPD_USER = ?, UPD_DATE = ? "
				+ "WHERE PRODUCT_ID = ? AND STATUS = 1", uid(user), now(), productId));
		return n == 0 ? new OperationResult(NOT_FOUND, "Line " + productId + " has no unique invoice")
				: new OperationResult(SUCCESS, "Unique invoice ended");
	}

	// ---- corporate accounts

	/**
	 * The corporate's invoices of the date: its title and tax data, their total and open amounts,
	 * their number, latest due date and the five largest. Only the sub-account controlledBy is taken
	 * when given.
	 */
	public CorporateSummaryInvoiceInfo getOfficialUniqueInvoice(String custCode, String controlledBy, Date effDate)
			throws ToskaException {
		if (effDate == null)
			throw new ToskaException("The invoice date is required");
		long account = account(custCode);
		Long controlled = controlledBy == null ? null : Long.valueOf(account(controlledBy));
		return bscs(c -> {
			CorporateSummaryInvoiceInfo info = header(c, account);
			List list = CustomerRows.query(c, PLAIN_INVOICE_SELECT + "WHERE I.CUSTOMER_ID IN (" + TREE + ") AND "
					+ "(? IS NULL OR I.CUSTOMER_ID = ?) AND I.ORDER_STATUS = ? AND I.INVOICE_DATE = ? ORDER BY I.AMOUNT DESC",
					rs -> invoice(rs, false), account, account, controlled, controlled, INVOICE, effDate);
			info.setInvoiceDate(effDate);
			Vector firstFive = new Vector();
			for (Iterator it = list.iterator(); it.hasNext();) {
				Invoice invoice = (Invoice) it.next();
				info.setTotalInvAmount(round(info.getTotalInvAmount() + invoice.getAmount()));
				info.setTotalOpenAmount(round(info.getTotalOpenAmount() + invoice.getOpenAmount()));
				if (info.getInvoiceDueDate() == null || invoice.getDueDate().after(info.getInvoiceDueDate()))
					info.setInvoiceDueDate(invoice.getDueDate());
				if (firstFive.size() < 5)
					firstFive.add(invoice);
			}
			info.setTmCount(list.size());
			info.setFirstFiveGsmInvoices(firstFive);
			return info;
		});
	}

	/** The code of the account's upper account; null for a top account. */
	public String getUpperLevelCustCode(String custCode) throws ToskaException {
		long account = account(custCode);
		return bscs(c -> (String) CustomerRows.first(c, "SELECT U.CUSTCODE FROM CUSTOMER_ALL A JOIN CUSTOMER_ALL U ON "
				+ "U.CUSTOMER_ID = A.CUSTOMER_ID_HIGH WHERE A.CUSTOMER_ID = ?", rs -> rs.getString(1), account));
	}

	/** The code of the top account above the account, which a corporate unique invoice is billed to. */
	public String getCustCodeForCorpUniqInvoice(String custCode) throws ToskaException {
		String code = custCode;
		for (int depth = 0; depth < 10; depth++) {
			String upper = getUpperLevelCustCode(code);
			if (upper == null)
				return code;
			code = upper;
		}
		throw new ToskaException("The account hierarchy above " + custCode + " is too deep");
	}

	/**
	 * For each invoice of the list (by reference number), what was paid on it since it went to
	 * legal follow-up.
	 */
	public HashMap readLegalFollowUpPaymentCheckDesc(Product prd, List invlist, User user) throws ToskaException {
		long account = account(prd);
		HashMap result = new HashMap();
		if (invlist == null)
			return result;
		bscs(c -> {
			for (Iterator it = invlist.iterator(); it.hasNext();) {
				String invoiceNo = ((Invoice) it.next()).getReferenceNo();
				Date legal = (Date) CustomerRows.first(c, "SELECT LEGAL_DATE FROM CUSTOMER_INVOICE WHERE INVOICE_NO = ? AND "
						+ "CUSTOMER_ID = ?", rs -> rs.getDate(1), invoiceNo, account);
				if (legal == null) {
					result.put(invoiceNo, "Not in legal follow-up");
					continue;
				}
				Object[] paid = (Object[]) CustomerRows.first(c, "SELECT COUNT(*), SUM(AMOUNT), MAX(PAYMENT_DATE) FROM "
						+ "INVOICE_PAYMENT WHERE INVOICE_NO = ? AND STATUS = 'P' AND PAYMENT_DATE >= ?",
						rs -> new Object[] { rs.getInt(1), rs.getBigDecimal(2), rs.getDate(3) }, invoiceNo, legal);
				result.put(invoiceNo, ((Integer) paid[0]).intValue() == 0 ? "No payment since legal follow-up on " + legal
						: "Paid " + ((BigDecimal) paid[1]).toPlainString() + " in legal follow-up, last on " + paid[2]);
			}
			return null;
		});
		return result;
	}

	/**
	 * The dates of the cycle's invoice: the period end as the invoice date, its due date, the bill
	 * run as the entry date and the next bill run a month later.
	 */
	public Invoice getInvoiceDates(BillCycle bc) throws ToskaException {
		if (bc == null || bc.getBillCycle() == null)
			throw new ToskaException("A bill cycle is required");
		Invoice dates = (Invoice) bscs(c -> CustomerRows.first(c, "SELECT * FROM BILL_CYCLE WHERE BILL_CYCLE = ?", rs -> {
			Invoice invoice = new Invoice();
			invoice.setBillCycle(rs.getString("BILL_CYCLE"));
			invoice.setDate(rs.getDate("END_DATE"));
			invoice.setDueDate(rs.getDate("BILL_DUE_DATE"));
			invoice.setEntDate(rs.getDate("BILL_RUN_DATE"));
			invoice.setNextEntDate(Date.valueOf(rs.getDate("BILL_RUN_DATE").toLocalDate().plusMonths(1)));
			return invoice;
		}, bc.getBillCycle()));
		if (dates == null)
			throw new ToskaException("No bill cycle " + bc.getBillCycle());
		return dates;
	}

	/**
	 * The account's invoices of the type that were paid: in part only, still with a balance, when
	 * balance is true, else in full.
	 */
	public List getPaidInvoices(boolean balance, String custCode, int invoiceTypeId) throws ToskaException {
		return invoices(true, "WHERE I.CUSTOMER_ID = ? AND I.INVOICE_TYPE = ? AND I.ORDER_STATUS = ? AND "
				+ (balance ? "I.OPEN_AMOUNT > 0 AND I.OPEN_AMOUNT < I.AMOUNT" : "I.OPEN_AMOUNT = 0")
				+ " ORDER BY I.INVOICE_DATE DESC", account(custCode), invoiceTypeId, INVOICE);
	}

	/** Orders the account's invoices of the type by e-mail. */
	public void insertEmailOrder(String nameSurname, String eMail, String mobPhon, String notes, int invoiceTypeId,
			String custCode) throws ToskaException {
		if (eMail == null || eMail.indexOf('@') < 1)
			throw new ToskaException("A valid e-mail address is required: " + eMail);
		account(custCode);
		qdb(c -> CustomerRows.update(c, "INSERT INTO INVOICE_EMAIL_ORDER (ID, NAME_SURNAME, EMAIL, MOB_PHONE, NOTES, "
				+ "INVOICE_TYPE_ID, CUSTCODE, ENT_DATE) VALUES (INVOICE_EMAIL_ORDER_SEQ.NEXTVAL, ?, ?, ?, ?, ?, ?, ?)",
				nameSurname, eMail, mobPhon, notes, invoiceTypeId, custCode, now()));
		log.info("insertEmailOrder: invoices of " + custCode + " to " + eMail);
	}

	/** The total of the latest invoices of the account and its sub-accounts. */
	public BigDecimal getCorporateCurrentInvoice(String custCode) throws ToskaException {
		long account = account(custCode);
		return bscs(c -> (BigDecimal) CustomerRows.first(c, "SELECT COALESCE(SUM(AMOUNT), 0) FROM CUSTOMER_INVOICE WHERE "
				+ "ORDER_STATUS = ? AND CUSTOMER_ID IN (" + TREE + ") AND INVOICE_DATE = (SELECT MAX(INVOICE_DATE) FROM "
				+ "CUSTOMER_INVOICE WHERE ORDER_STATUS = ? AND CUSTOMER_ID IN (" + TREE + "))", rs -> rs.getBigDecimal(1),
				INVOICE, account, account, INVOICE, account, account));
	}

	/** The amount of the account's latest invoice; 0 when it has none. */
	public BigDecimal getCustomerCurrentInvoice(String controlledBy) throws ToskaException {
		long account = account(controlledBy);
		BigDecimal amount = bscs(c -> (BigDecimal) CustomerRows.first(c, "SELECT AMOUNT FROM CUSTOMER_INVOICE WHERE "
				+ "CUSTOMER_ID = ? AND ORDER_STATUS = ? ORDER BY INVOICE_DATE DESC", rs -> rs.getBigDecimal(1), account, INVOICE));
		return amount == null ? BigDecimal.ZERO : amount;
	}

	/** The service lines of the group on the account's latest invoice of the type. */
	public List getServiceList(String custCode, int groupLineNo, int invoiceTypeId) throws ToskaException {
		long account = account(custCode);
		return bscs(c -> CustomerRows.query(c, FEE_SELECT + "WHERE INVOICE_NO = ? AND CATEGORY = 'SERVICE' AND "
				+ "GROUP_LINE_NO = ? ORDER BY SEQ", InvoiceOperationsBean::fee, latestInvoiceNo(c, account, invoiceTypeId),
				groupLineNo));
	}

	/** The date of the latest invoice of the account and its sub-accounts; null if none. */
	public java.util.Date getCorporateLastBillDate(String custCode) throws ToskaException {
		long account = account(custCode);
		return bscs(c -> (java.util.Date) CustomerRows.first(c, "SELECT MAX(INVOICE_DATE) FROM CUSTOMER_INVOICE WHERE "
				+ "ORDER_STATUS = ? AND CUSTOMER_ID IN (" + TREE + ")", rs -> rs.getDate(1), INVOICE, account, account));
	}

	/** The lines of the subscriber (all when null) on the account's latest invoice, of the categories given. */
	public List getInvoiceDetails(String custCode, String subscriberNo, String[] category) throws ToskaException {
		long account = account(custCode);
		List params = new ArrayList(Arrays.asList(subscriberNo, subscriberNo));
		StringBuffer sql = new StringBuffer(FEE_SELECT + "WHERE INVOICE_NO = ? AND (? IS NULL OR MSISDN = ?)");
		if (category != null && category.length > 0) {
			sql.append(" AND CATEGORY IN (?");
			for (int i = 1; i < category.length; i++)
				sql.append(", ?");
			sql.append(")");
			params.addAll(Arrays.asList(category));
		}
		return bscs(c -> {
			params.add(0, latestInvoiceNo(c, account, 0));
			return CustomerRows.query(c, sql + " ORDER BY SEQ", InvoiceOperationsBean::fee, params.toArray());
		});
	}

	// ---- bill cycles

	/**
	 * The bill cycle of the account's latest invoice of the type, or the account's own cycle when it
	 * has none, with the cycle's current dates.
	 */
	public BillCycle getAvailableBillCycle(String custCode, int invoiceTypeId) throws ToskaException {
		long account = account(custCode);
		BillCycle cycle = bscs(c -> {
			String code = (String) CustomerRows.first(c, "SELECT BILLCYCLE FROM CUSTOMER_INVOICE WHERE CUSTOMER_ID = ? AND "
					+ "ORDER_STATUS = ? AND INVOICE_TYPE = ? AND BILLCYCLE IS NOT NULL ORDER BY INVOICE_DATE DESC",
					rs -> rs.getString(1), account, INVOICE, invoiceTypeId);
			if (code == null)
				code = (String) CustomerRows.first(c, "SELECT BILLCYCLE FROM CUSTOMER_ALL WHERE CUSTOMER_ID = ?",
						rs -> rs.getString(1), account);
			return (BillCycle) CustomerRows.first(c, "SELECT * FROM BILL_CYCLE WHERE BILL_CYCLE = ?",
					InvoiceOperationsBean::billCycle, code);
		});
		if (cycle == null)
			throw new ToskaException("No bill cycle for " + custCode);
		return cycle;
	}

	/** The period (yyyyMM) the cycle bills now; the account's cycle when none is given. */
	public int getPeriod(BillCycle billCycle, String custCode) throws ToskaException {
		BillCycle cycle = billCycle;
		if (cycle == null || cycle.getBillCycle() == null)
			cycle = accountCycle(custCode);
		else if (cycle.getEndDate() == null)
			cycle = (BillCycle) bscs(c -> CustomerRows.first(c, "SELECT * FROM BILL_CYCLE WHERE BILL_CYCLE = ?",
					InvoiceOperationsBean::billCycle, billCycle.getBillCycle()));
		if (cycle == null || cycle.getEndDate() == null)
			throw new ToskaException("No period for bill cycle " + (billCycle == null ? custCode : billCycle.getBillCycle()));
		LocalDate end = new Date(cycle.getEndDate().getTime()).toLocalDate();
		return end.getYear() * 100 + end.getMonthValue();
	}

	/** Whether the bill run of the account's cycle is going on. */
	public boolean isBillCycleInBillingProcess(String custCode) throws ToskaException {
		long account = account(custCode);
		return count(BSCS, "SELECT COUNT(*) FROM CUSTOMER_ALL A JOIN BILL_CYCLE B ON B.BILL_CYCLE = A.BILLCYCLE WHERE "
				+ "A.CUSTOMER_ID = ? AND B.RUN_STATUS = 'RUNNING'", account) > 0;
	}

	/** Loads the payment channels whose descriptions the payments are given. */
	public void getInvoicePaymentChannels() {
		try {
			List rows = bscs(c -> CustomerRows.query(c, "SELECT ID, DESCRIPTION FROM INVOICE_PAYMENT_CHANNEL",
					rs -> new Object[] { rs.getInt(1), rs.getString(2) }));
			for (Iterator it = rows.iterator(); it.hasNext();) {
				Object[] row = (Object[]) it.next();
				CHANNELS.put(row[0], row[1]);
			}
			log.info("getInvoicePaymentChannels: " + rows.size() + " channels loaded");
		} catch (ToskaException e) {
			log.error("getInvoicePaymentChannels failed: " + e.getMessage());
			throw new javax.ejb.EJBException(e);
		}
	}

	// ---- card payment order requests (KTF, QDB)

	/** The status of the line's latest card payment order request; 0 when it has none. */
	public int checkKtfPayReq(String msisdn) throws ToskaException {
		Integer status = qdb(c -> (Integer) CustomerRows.first(c, "SELECT STATUS FROM KTF_PAY_REQUEST WHERE MSISDN = ? "
				+ "ORDER BY REQUEST_DATE DESC, ID DESC", rs -> rs.getInt(1), msisdn));
		return status == null ? 0 : status.intValue();
	}

	/** Asks for the active line's invoices to be paid by card order. */
	public OperationResult subscriptionReq(InputHeader inputheader, String msisdn) throws ToskaException {
		return ktfRequest(inputheader, msisdn, KTF_SUBSCRIBED, null);
	}

	/** Asks for the line's card payment order to end for the reason. */
	public OperationResult subscriptionCancelReq(InputHeader inputheader, String msisdn, int reason) throws ToskaException {
		return ktfRequest(inputheader, msisdn, KTF_CANCELLED, Integer.valueOf(reason));
	}

	// ---- collection system (THS) and open amounts by account

	/**
	 * The open amount in the collection system of the account of the customer type, on invoices due
	 * before effDate (yyyyMMdd) of the periods up to period (yyyyMM).
	 */
	public double readThsTotalOpenAmt(String custCode, String custType, int effDate, int period) throws ToskaException {
		Date due = date(String.valueOf(effDate), "yyyyMMdd");
		return ths(c -> sum(c, "SELECT SUM(OPEN_AMOUNT) FROM THS_INVOICE WHERE CUSTCODE = ? AND CUSTOMER_TYPE = ? AND "
				+ "DUE_DATE < ? AND PERIOD <= ?", custCode, custType, due, period));
	}

	/** The collection system's open amount of the account (of the line when given) up to the period. */
	public double readCBOOpenInvoiceAmount(String custCode, Long msisdn, int customerType, int period) throws ToskaException {
		String line = msisdn == null ? null : msisdn.toString();
		return ths(c -> sum(c, "SELECT SUM(OPEN_AMOUNT) FROM THS_INVOICE WHERE CUSTCODE = ? AND (? IS NULL OR MSISDN = ?) "
				+ "AND CUSTOMER_TYPE = ? AND PERIOD <= ? AND OPEN_AMOUNT > 0", custCode, line, line, customerType, period));
	}

	/** The number of the collection system's open invoices of the account (of the line) of the product type. */
	public int readCBOOpenInvoices(String custCode, Long msisdn, int productType, int period) throws ToskaException {
		String line = msisdn == null ? null : msisdn.toString();
		return ths(c -> count(c, "SELECT COUNT(*) FROM THS_INVOICE WHERE CUSTCODE = ? AND (? IS NULL OR MSISDN = ?) AND "
				+ "PRODUCT_TYPE = ? AND PERIOD <= ? AND OPEN_AMOUNT > 0", custCode, line, line, productType, period));
	}

	public String readCBOAutoPayment(String custCode) throws ToskaException {
		return autoPayment(account(custCode));
	}

	/** The account's open invoices (of the line, when given), oldest first. */
	public List readOpenInvoices(String custCode, Long msisdn) throws ToskaException {
		String line = msisdn == null ? null : msisdn.toString();
		return invoices(true, "WHERE I.CUSTOMER_ID = ? AND (? IS NULL OR I.MSISDN = ?) AND I.OPEN_AMOUNT > 0 "
				+ "ORDER BY I.INVOICE_DATE", account(custCode), line, line);
	}

	/** The date of the account's first invoice; nextInvoiceDate when it has none yet. */
	public Date getFirstInvoiceDate(String custCode, Date nextInvoiceDate) throws ToskaException {
		long account = account(custCode);
		Date first = bscs(c -> (Date) CustomerRows.first(c, "SELECT MIN(INVOICE_DATE) FROM CUSTOMER_INVOICE WHERE "
				+ "CUSTOMER_ID = ? AND ORDER_STATUS = ?", rs -> rs.getDate(1), account, INVOICE));
		return first == null ? nextInvoiceDate : first;
	}

	/**
	 * 1 when the invoice of the date is still open, 0 when it is paid, -1 when there is none. The
	 * account is the customer id's, else the code's; the line the number's, else the product's.
	 */
	public int readOpenInvoiceStatusByInvoiceDate(String custCode, Long productId, Long customerId, String msisdn,
			Date InvoiceDate) throws ToskaException {
		long account = customerId != null ? customerId.longValue() : account(custCode);
		String line = msisdn != null ? msisdn : productId == null ? null : msisdn(productId.longValue());
		BigDecimal open = bscs(c -> (BigDecimal) CustomerRows.first(c, "SELECT SUM(OPEN_AMOUNT) FROM CUSTOMER_INVOICE WHERE "
				+ "CUSTOMER_ID = ? AND (? IS NULL OR MSISDN = ?) AND INVOICE_DATE = ? AND ORDER_STATUS = ?",
				rs -> rs.getBigDecimal(1), account, line, line, InvoiceDate, INVOICE));
		return open == null ? -1 : open.signum() > 0 ? 1 : 0;
	}

	// ---- helpers

	private static final int QDB = 0, BSCS = 1, THS = 2;

	private <T> T qdb(CustomerRows.Work<T> work) throws ToskaException {
		return run(getQDBConnection(false), work);
	}

	private <T> T bscs(CustomerRows.Work<T> work) throws ToskaException {
		return run(getBSCSConnection(false), work);
	}

	private <T> T ths(CustomerRows.Work<T> work) throws ToskaException {
		return run(getTHSConnection(false), work);
	}

	private <T> T run(Connection conn, CustomerRows.Work<T> work) throws ToskaException {
		try {
			return work.run(conn);
		} catch (SQLException e) {
			log.error("Invoice operation failed: " + e.getMessage());
			throw new ToskaException("Invoice operation failed: " + e.getMessage(), e);
		} finally {
			closeConnection(conn);
		}
	}

	private <T> T on(int db, CustomerRows.Work<T> work) throws ToskaException {
		return db == QDB ? qdb(work) : db == BSCS ? bscs(work) : ths(work);
	}

	private int count(int db, String sql, Object... params) throws ToskaException {
		return on(db, c -> count(c, sql, params));
	}

	private static int count(Connection c, String sql, Object... params) throws SQLException {
		return ((Number) CustomerRows.first(c, sql, rs -> rs.getInt(1), params)).intValue();
	}

	private double sum(int db, String sql, Object... params) throws ToskaException {
		return on(db, c -> sum(c, sql, params));
	}

	/** The sum the query gives, rounded to the kurus; 0 when there is nothing to add. */
	private static double sum(Connection c, String sql, Object... params) throws SQLException {
		BigDecimal sum = (BigDecimal) CustomerRows.first(c, sql, rs -> rs.getBigDecimal(1), params);
		return sum == null ? 0 : sum.setScale(2, RoundingMode.HALF_UP).doubleValue();
	}

	private List invoices(boolean paymentDates, String where, Object... params) throws ToskaException {
		return bscs(c -> CustomerRows.query(c, (paymentDates ? INVOICE_SELECT : PLAIN_INVOICE_SELECT) + where,
				rs -> invoice(rs, paymentDates), params));
	}

	private List payments(String where, Object... params) throws ToskaException {
		if (CHANNELS.isEmpty())
			getInvoicePaymentChannels();
		return bscs(c -> CustomerRows.query(c, PAYMENT_SELECT + where, InvoiceOperationsBean::payment, params));
	}

	private Vector addresses(String where, Object... params) throws ToskaException {
		return new Vector(qdb(c -> CustomerRows.query(c, ADDRESS_SELECT + where, InvoiceOperationsBean::address, params)));
	}

	/** The number of the line: the GSM's own, else the product's in QDB. */
	private String msisdn(Product prd) throws ToskaException {
		if (prd == null)
			throw new ToskaException("A line is required");
		if (prd instanceof GSM && ((GSM) prd).getGsmNumber() != null)
			return ((GSM) prd).getGsmNumber();
		return msisdn(prd.getId());
	}

	private String msisdn(long productId) throws ToskaException {
		String msisdn = qdb(c -> (String) CustomerRows.first(c, "SELECT MSISDN FROM PRODUCT WHERE ID = ?",
				rs -> rs.getString(1), productId));
		if (msisdn == null)
			throw new ToskaException("No line " + productId);
		return msisdn;
	}

	/** The billing account the line's number is active on. */
	private long account(Product prd) throws ToskaException {
		return accountOfLine(msisdn(prd));
	}

	private long accountOfLine(String msisdn) throws ToskaException {
		return accountBy(BILLING_CUSTOMER, msisdn);
	}

	/** The billing account with the customer code. */
	private long account(String custCode) throws ToskaException {
		return accountBy("SELECT CUSTOMER_ID FROM CUSTOMER_ALL WHERE CUSTCODE = ?", custCode);
	}

	private long accountBy(String sql, String key) throws ToskaException {
		if (key == null)
			throw new ToskaException("A GSM number or customer code is required");
		Long id = bscs(c -> (Long) CustomerRows.first(c, sql, rs -> rs.getLong(1), key));
		if (id == null)
			throw new ToskaException("No billing account for " + key);
		return id.longValue();
	}

	private BillCycle accountCycle(String custCode) throws ToskaException {
		long account = account(custCode);
		return bscs(c -> (BillCycle) CustomerRows.first(c, "SELECT B.* FROM CUSTOMER_ALL A JOIN BILL_CYCLE B ON "
				+ "B.BILL_CYCLE = A.BILLCYCLE WHERE A.CUSTOMER_ID = ?", InvoiceOperationsBean::billCycle, account));
	}

	private String autoPayment(long account) throws ToskaException {
		return bscs(c -> (String) CustomerRows.first(c, "SELECT BANK_NAME FROM PAYMENT_ORDER WHERE CUSTOMER_ID = ? AND "
				+ "ACT_USED = 1 ORDER BY VALID_FROM DESC", rs -> rs.getString(1), account));
	}

	private OperationResult ktfRequest(InputHeader header, String msisdn, int status, Integer reason) throws ToskaException {
		if (header == null || msisdn == null)
			return new OperationResult(INVALID, "The header and the line are required");
		int latest = checkKtfPayReq(msisdn);
		return qdb(c -> {
			if (count(c, "SELECT COUNT(*) FROM PRODUCT WHERE MSISDN = ? AND STATUS = ?", msisdn, CustomerRows.ACTIVE) == 0)
				return new OperationResult(NOT_FOUND, "No active line " + msisdn);
			if (status == KTF_SUBSCRIBED ? latest == KTF_SUBSCRIBED : latest != KTF_SUBSCRIBED)
				return new OperationResult(ALREADY_DONE, status == KTF_SUBSCRIBED ? "Card payment order already asked for"
						: "No card payment order to cancel");
			CustomerRows.update(c, "INSERT INTO KTF_PAY_REQUEST (ID, MSISDN, STATUS, REASON, APPLICATION, CHANNEL, USER_ID, "
					+ "TRANSACTION_ID, REQUEST_DATE) VALUES (KTF_PAY_REQUEST_SEQ.NEXTVAL, ?, ?, ?, ?, ?, ?, ?, ?)", msisdn,
					status, reason, header.getApplication(), header.getChannel(), header.getUserId(),
					header.getTransactionId(), now());
			return new OperationResult(SUCCESS, status == KTF_SUBSCRIBED ? "Card payment order asked for"
					: "Card payment order cancel asked for");
		});
	}

	/** The number of the account's latest invoice of the type (of any type when 0); null if none. */
	private static String latestInvoiceNo(Connection c, long account, int invoiceType) throws SQLException {
		return (String) CustomerRows.first(c, "SELECT INVOICE_NO FROM CUSTOMER_INVOICE WHERE CUSTOMER_ID = ? AND "
				+ "ORDER_STATUS = ? AND (? = 0 OR INVOICE_TYPE = ?) ORDER BY INVOICE_DATE DESC, INVOICE_NO DESC",
				rs -> rs.getString(1), account, INVOICE, invoiceType, invoiceType);
	}

	private static CorporateSummaryInvoiceInfo header(Connection c, long account) throws SQLException {
		return (CorporateSummaryInvoiceInfo) CustomerRows.first(c, "SELECT CUSTCODE, COMPANY_NAME, TAX_NO, TAX_OFFICE FROM "
				+ "CUSTOMER_ALL WHERE CUSTOMER_ID = ?", rs -> {
					CorporateSummaryInvoiceInfo info = new CorporateSummaryInvoiceInfo();
					info.setCustCode(rs.getString(1));
					info.setTitle(rs.getString(2));
					info.setTaxNumber(rs.getString(3));
					info.setTaxOffice(rs.getString(4));
					return info;
				}, account);
	}

	private static void addUsage(CorporateSummaryInvoiceUsageInfo u, String category, float amount) {
		if ("DATA".equals(category))
			u.setData(u.getData() + amount);
		else if ("SMS".equals(category))
			u.setSms(u.getSms() + amount);
		else if ("ONNET".equals(category))
			u.setOnnet(u.getOnnet() + amount);
		else if ("NATIONAL".equals(category))
			u.setNatOther(u.getNatOther() + amount);
		else if ("INTERNATIONAL".equals(category))
			u.setInternational(u.getInternational() + amount);
		else if ("ROAMING".equals(category))
			u.setRoaming(u.getRoaming() + amount);
		else
			u.setOthersOne(u.getOthersOne() + amount);
		u.setTotalUsage(u.getTotalUsage() + amount);
	}

	static Invoice invoice(ResultSet rs, boolean paymentDate) throws SQLException {
		Invoice invoice = new Invoice();
		invoice.setId(rs.getLong("ID"));
		invoice.setReferenceNo(rs.getString("INVOICE_NO"));
		invoice.setType(rs.getString("ORDER_STATUS"));
		invoice.setPostingPeriod(rs.getString("PERIOD"));
		invoice.setDate(rs.getDate("INVOICE_DATE"));
		invoice.setDueDate(rs.getDate("DUE_DATE"));
		invoice.setEntDate(rs.getDate("ENT_DATE"));
		invoice.setAmount(rs.getDouble("AMOUNT"));
		invoice.setOpenAmount(rs.getDouble("OPEN_AMOUNT"));
		invoice.setComplaint(rs.getString("COMPLAINT"));
		invoice.setBillCycle(rs.getString("BILLCYCLE"));
		invoice.setWriteOff(rs.getInt("WRITE_OFF") == 1);
		invoice.setMsisdn(rs.getString("MSISDN"));
		invoice.setUnpaid(invoice.getOpenAmount() > 0);
		invoice.setLateUnpaid(invoice.getUnpaid() && invoice.getDueDate() != null
				&& invoice.getDueDate().before(Date.valueOf(LocalDate.now())));
		if (paymentDate)
			invoice.setPaymentDate(rs.getDate("PAYMENT_DATE"));
		return invoice;
	}

	private static Invoice thsInvoice(ResultSet rs) throws SQLException {
		Invoice invoice = new Invoice();
		invoice.setId(rs.getLong("ID"));
		invoice.setReferenceNo(rs.getString("INVOICE_NO"));
		invoice.setPostingPeriod(rs.getString("PERIOD"));
		invoice.setDate(rs.getDate("INVOICE_DATE"));
		invoice.setDueDate(rs.getDate("DUE_DATE"));
		invoice.setAmount(rs.getDouble("AMOUNT"));
		invoice.setThsOpenAmt(rs.getDouble("OPEN_AMOUNT"));
		invoice.setMsisdn(rs.getString("MSISDN"));
		invoice.setUnpaid(invoice.getThsOpenAmt() > 0);
		return invoice;
	}

	private static Fees fee(ResultSet rs) throws SQLException {
		Fees fee = new Fees();
		fee.setSequenceNo(rs.getLong("SEQ"));
		fee.setFeeType(rs.getString("CATEGORY"));
		fee.setAmount(rs.getDouble("AMOUNT"));
		fee.setRemark(rs.getString("DESCRIPTION"));
		fee.setSnCode(rs.getInt("SNCODE"));
		fee.setGlCode(rs.getString("GL_CODE"));
		return fee;
	}

	private static AdvancePayment payment(ResultSet rs) throws SQLException {
		AdvancePayment p = new AdvancePayment();
		p.setAdvancePaymentNo(rs.getInt("ID"));
		p.setPaymentDate(rs.getDate("PAYMENT_DATE"));
		p.setPaymentDueDate(rs.getDate("DUE_DATE"));
		p.setInvoiceOpenAmount(rs.getDouble("OPEN_AMOUNT"));
		p.setBank(rs.getString("BANK"));
		p.setBranch(rs.getString("BRANCH"));
		p.setPaymentStatus(rs.getString("STATUS"));
		p.setPaymentCancelDate(rs.getDate("CANCEL_DATE"));
		p.setPaymentNotes(rs.getString("NOTES"));
		Object channel = CHANNELS.get(Integer.valueOf(rs.getInt("CHANNEL_ID")));
		p.setPaymentDescription(rs.getBigDecimal("AMOUNT").toPlainString() + (channel == null ? "" : " " + channel));
		return p;
	}

	private static InvoiceInterestHistory interest(ResultSet rs) throws SQLException {
		InvoiceInterestHistory h = new InvoiceInterestHistory();
		h.setHistorySequence(rs.getInt("SEQ"));
		h.setProcessType(rs.getString("PROCESS_TYPE"));
		h.setProcessDate(rs.getDate("PROCESS_DATE"));
		h.setSourceinvoiceDate(rs.getDate("INVOICE_DATE"));
		h.setSourceinvoiceDueDate(rs.getDate("DUE_DATE"));
		h.setSourceinvoiceAmount(rs.getDouble("AMOUNT"));
		h.setPaymentDate(rs.getDate("PAYMENT_DATE"));
		h.setPaymentAmount(rs.getDouble("PAYMENT_AMOUNT"));
		h.setInterestassessmentAmount(rs.getDouble("INTEREST_AMOUNT"));
		h.setCurrentInvoice(rs.getString("CURRENT_INVOICE_NO"));
		h.setCurrentinvoiceDate(rs.getDate("CURRENT_DATE_"));
		h.setComplaintDate(rs.getDate("COMPLAINT_DATE"));
		h.setComplaintEnddate(rs.getDate("COMPLAINT_END_DATE"));
		if (h.getPaymentDate() != null && h.getSourceinvoiceDueDate() != null) {
			long days = ChronoUnit.DAYS.between(((Date) h.getSourceinvoiceDueDate()).toLocalDate(),
					((Date) h.getPaymentDate()).toLocalDate());
			h.setDelayedTime((int) Math.max(0, days));
			h.setDelayedAmount(days > 0 ? h.getPaymentAmount() : 0);
		}
		return h;
	}

	private static WebCallPeriodDetails callDetail(ResultSet rs) throws SQLException {
		WebCallPeriodDetails d = new WebCallPeriodDetails();
		Timestamp start = rs.getTimestamp("START_TIME");
		d.setStartDate(start);
		d.setDay(new SimpleDateFormat("dd.MM.yyyy").format(start));
		d.setHour(new SimpleDateFormat("HH:mm:ss").format(start));
		d.setDescription(rs.getString("DESCRIPTION"));
		d.setOpNumberAddress(rs.getString("OP_NUMBER"));
		d.setSpNumberAddress(rs.getString("SP_NUMBER"));
		d.setDataVolume(rs.getFloat("DATA_VOLUME"));
		d.setRatedflatAmount(rs.getFloat("AMOUNT"));
		return d;
	}

	private static StreetAddress address(ResultSet rs) throws SQLException {
		StreetAddress a = new StreetAddress();
		a.setId(rs.getInt("ID"));
		a.setAddress1(rs.getString("ADDRESS1"));
		a.setAddress2(rs.getString("ADDRESS2"));
		a.setAddress3(rs.getString("ADDRESS3"));
		a.setZipCode(rs.getString("ZIP_CODE"));
		a.setCityCode(rs.getInt("CITY_CODE"));
		a.setCityName(rs.getString("CITY_NAME"));
		a.setCountryCode(rs.getInt("COUNTRY_CODE"));
		a.setOrganization(rs.getString("ORGANIZATION"));
		a.setStatus(CustomerRows.integer(rs, "STATUS"));
		return a;
	}

	private static BillCycle billCycle(ResultSet rs) throws SQLException {
		BillCycle cycle = new BillCycle();
		cycle.setBillCycle(rs.getString("BILL_CYCLE"));
		cycle.setStartDate(rs.getDate("START_DATE"));
		cycle.setEndDate(rs.getDate("END_DATE"));
		cycle.setBillRunDate(rs.getDate("BILL_RUN_DATE"));
		cycle.setBillDueDate(rs.getDate("BILL_DUE_DATE"));
		return cycle;
	}

	private static String invoiceNo(Invoice invoice) throws ToskaException {
		if (invoice == null || invoice.getReferenceNo() == null)
			throw new ToskaException("An invoice is required");
		return invoice.getReferenceNo();
	}

	private static Date date(String text) throws ToskaException {
		return date(text, "dd.MM.yyyy");
	}

	private static Date date(String text, String pattern) throws ToskaException {
		try {
			SimpleDateFormat format = new SimpleDateFormat(pattern);
			format.setLenient(false);
			if (text != null)
				return new Date(format.parse(text).getTime());
		} catch (ParseException e) {
			// reported below
		}
		throw new ToskaException("Not a date (" + pattern + "): " + text);
	}

	private static Object[] append(Object[] values, Object... more) {
		Object[] all = Arrays.copyOf(values, values.length + more.length);
		System.arraycopy(more, 0, all, values.length, more.length);
		return all;
	}

	private static double round(double amount) {
		return BigDecimal.valueOf(amount).setScale(2, RoundingMode.HALF_UP).doubleValue();
	}

	private static Timestamp now() {
		return new Timestamp(System.currentTimeMillis());
	}

	private static String uid(User user) {
		return user == null ? null : user.getUid();
	}
}
